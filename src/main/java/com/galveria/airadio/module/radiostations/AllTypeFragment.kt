/*
 * Shows radio stations as a grid whose column count follows the screen type, with a header before
 * the list and a load-more footer after it. initViews builds the layout manager, spacing
 * decoration, list adapter, load-more adapter and header, then combines them through
 * QuickAdapterHelper into one RecyclerView adapter. State comes from a
 * RadioStationsFragmentViewModel scoped to the parent fragment: viewStates are collected only
 * while started, and pageEvents are passed to UiEventHandler one at a time.
 */
package com.galveria.airadio.module.radiostations

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import radio.adapter.RadioStationHeaderAdapter
import radio.adapter.RadioStationListAdapter
import app.dispatch.MultiHandler
import com.galveria.airadio.R
import com.galveria.airadio.common.mvi.observeEvent
import com.galveria.airadio.module.home.ItemClickListener
import com.galveria.airadio.sharelib.BaseFragment
import com.galveria.airadio.util.ScreenType
import com.google.android.material.datepicker.j
import databinding.FragmentAllTypeBinding
import screen.ScreenUtils
import com.chad.library.adapter4.QuickAdapterHelper as AdapterHelper
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import loadmore.LoadMoreAdapter
import unnamed.UiEventHandler

class AllTypeFragment : BaseFragment<FragmentAllTypeBinding>() {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentAllTypeBinding {
        return FragmentAllTypeBinding.inflate(inflater, parent)
    }

    lateinit var stationAdapter: RadioStationListAdapter
    lateinit var mHeaderAdapter: RadioStationHeaderAdapter
    lateinit var adapterHelper: AdapterHelper
    lateinit var mLayoutManager: AutoMeasureGridLayoutManager

    var firstLaunch: Boolean = true
    /**
     * Scoped to the parent fragment, so siblings that scope it the same way share this instance;
     * requireParentFragment throws if this fragment is not nested.
     */
    val viewModel: RadioStationsFragmentViewModel by viewModels({ requireParentFragment() })

    /**
     * Reading this before initViews assigns it throws; SpacingItemDecoration reads it for vertical
     * offsets.
     */
    var verticalPadding: Int by Delegates.notNull()

    override fun initViews(viewBinding: FragmentAllTypeBinding) {
        viewBinding.root.background = null

        verticalPadding = SizeUtils.dp2px(10f)

        // Uses 5 columns for MaxLandscape, 3 for Portrait and 4 for any other screen type.
        mLayoutManager = AutoMeasureGridLayoutManager(requireContext(), when (ScreenUtils.getScreenType()) {
            ScreenType.MaxLandscape -> 5
            ScreenType.Portrait -> 3
            else -> 4
        })

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = mLayoutManager
            addItemDecoration(j(SpacingItemDecoration(SizeUtils.dp2px(15f), this@AllTypeFragment)))
        }

        val listAdapter = RadioStationListAdapter()
        listAdapter.isStateViewEnable = true
        // Both the collect button and whole-item taps are debounced at 500 ms, so repeated taps
        // within that window are dropped.
        listAdapter.addOnDebouncedChildClick(R.id.collected, 500L, ItemClickListener(this, 1))
        listAdapter.setOnDebouncedItemClick(500L, MultiHandler(this, 18))
        stationAdapter = listAdapter

        // Two separate AllTypeLoadListener instances are made: this one serves load-more requests,
        // and another becomes the header's owner below.
        val loadMoreListener = AllTypeLoadListener(this)
        val loadMoreAdapter = LoadMoreAdapter()
        loadMoreAdapter.setOnLoadMoreListener(loadMoreListener)
        // The helper places the load-more adapter after the station list and exposes the combined
        // result as a single adapter.
        val helper = AdapterHelper.Builder(listAdapter).setTrailingLoadStateAdapter(loadMoreAdapter).build()

        // The header is placed in front of the station list
        val headerAdapter = RadioStationHeaderAdapter()
        mHeaderAdapter = headerAdapter
        val beforeAdapters = helper.beforeAdapterList
        // Inserting at the current size appends the header after any adapters already placed
        // before the list; with none yet, the index is 0.
        val index = beforeAdapters.size
        helper.addBeforeAdapter(index, headerAdapter)
        mHeaderAdapter.owner = AllTypeLoadListener(this)
        adapterHelper = helper

        // The combined adapter orders the header, then the stations, then the load-more footer.
        binding.recyclerView.adapter = adapterHelper.adapter
    }

    override fun initData() {
    }

    override fun initViewStates() {
        // Collection starts on each STARTED and is cancelled on stop, so states are not
        // rendered while hidden.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewStates.collect(StationsStateCollector(this@AllTypeFragment))
            }
        }
        // Events arrive as a list, and each one goes in order to a new UiEventHandler.
        viewModel.pageEvents.observeEvent(this) { events -> events.forEach { UiEventHandler(this, 4).invoke(it) } }
    }
}
