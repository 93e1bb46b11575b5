package com.galveria.airadio.module.radiostations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import radio.adapter.RadioStationHeaderAdapter
import radio.adapter.RadioStationListAdapter
import click.RadioRowClickEvent
import com.galveria.airadio.common.mvi.MviFlowFactory
import com.galveria.airadio.module.home.ItemClickListener
import com.galveria.airadio.sharelib.BaseFragment
import com.galveria.airadio.util.ScreenType
import com.google.android.material.datepicker.j
import databinding.FragmentAllTypeBinding
import display.ScreenUtils
import event.ItemClickType
import helper.AdapterHelper
import kotlin.properties.Delegates
import kotlin.reflect.jvm.internal.impl.load.kotlin.p_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.z_2
import kotlinx.coroutines.launch
import loadstate.LoadMoreAdapter
import unnamed.StateObserver

class AllTypeFragment : BaseFragment<FragmentAllTypeBinding>() {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentAllTypeBinding {
        return FragmentAllTypeBinding.inflate(inflater, parent)
    }

    lateinit var stationAdapter: RadioStationListAdapter
    lateinit var mHeaderAdapter: RadioStationHeaderAdapter
    lateinit var adapterHelper: AdapterHelper
    lateinit var mLayoutManager: AllTypeFragmentInitAdapter1

    var firstLaunch: Boolean = true
    val viewModel: RadioStationsFragmentViewModel by viewModels()

    var verticalPadding: Int by Delegates.notNull()

    override fun initViews(viewBinding: FragmentAllTypeBinding) {
        viewBinding.root.background = null

        // Must be set before the decoration reads it, as notNull throws on an early read.
        verticalPadding = p_2.N(10)

        // Column count depends on screen type: 5 in max landscape, 3 in portrait, 4 otherwise.
        mLayoutManager = AllTypeFragmentInitAdapter1(requireContext(), when (ScreenUtils.getScreenType()) {
            ScreenType.MaxLandscape -> 5
            ScreenType.Portrait -> 3
            else -> 4
        })

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = mLayoutManager
            addItemDecoration(j(SpacingItemDecoration(p_2.N(15), this@AllTypeFragment)))
        }

        val listAdapter = RadioStationListAdapter()
        listAdapter.H()
        z_2.f(listAdapter, ItemClickType.collected, ItemClickListener(this, 1))
        z_2.o0(listAdapter, 500L, RadioRowClickEvent(this, 18))
        stationAdapter = listAdapter

        val loadMoreListener = AllTypeCallback(this)
        val loadMoreAdapter = LoadMoreAdapter()
        loadMoreAdapter.loadMoreListener = loadMoreListener
        val helper = AdapterHelper(listAdapter, loadMoreAdapter)

        // The header is placed in front of the station list
        val headerAdapter = RadioStationHeaderAdapter()
        mHeaderAdapter = headerAdapter
        @Suppress("UNCHECKED_CAST")
        val beforeAdapters = helper.beforeAdapters as ArrayList<Any?>
        // Inserting at the current size places the header after any existing before-adapters,
        // directly ahead of the station list.
        val index = beforeAdapters.size
        if (index < 0 || index > beforeAdapters.size) {
            throw IndexOutOfBoundsException("Index must be between 0 and " + beforeAdapters.size + ". Given:" + index)
        }
        // ConcatAdapter returns false when the adapter is already present, so the header is
        // recorded only once.
        if ((helper.adapter as ConcatAdapter).addAdapter(index, headerAdapter)) {
            beforeAdapters.add(headerAdapter)
        }
        mHeaderAdapter.listener = AllTypeCallback(this)
        adapterHelper = helper

        // Attached last, so the header is already part of the concatenated adapter.
        binding.recyclerView.adapter = adapterHelper.adapter as ConcatAdapter
    }

    override fun initData() {
    }

    override fun initViewStates() {
        MviFlowFactory.collectIn(viewModel.viewStates, this, StateObserver(this, 4))
        // Collection starts on each STARTED and is cancelled on stop, so page events are not
        // handled while hidden.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pageEvents.flow.collect(StationsCollector(this@AllTypeFragment))
            }
        }
    }
}
