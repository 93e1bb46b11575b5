/*
 * Shows nations in a grid list kept in step with NationViewModel. createBinding inflates the
 * layout and checks its required views, initView sizes the grid from the screen type and chains an
 * item adapter and an error adapter in one ConcatAdapter, initData forwards view-model events to a
 * handler, and initViewStates collects the nations flow while the fragment is started. Both
 * adapters are lateinit and set only in initView, so touching them earlier throws.
 */
package com.galveria.airadio.module.nation

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.galveria.airadio.common.MultiTypeAdapter
import com.galveria.airadio.common.mvi.observeEvent
import com.galveria.airadio.sharelib.BaseFragment
import com.galveria.airadio.util.ScreenType
import databinding.LocaleBinding
import app.dispatch2.ActionDispatcher
import app.dispatch.MultiHandler
import kotlinx.coroutines.launch
import util.Logger2
import com.galveria.airadio.R
import screen.ScreenUtils
import unnamed.UiEventHandler

class LocaleFragment : BaseFragment<LocaleBinding>() {

    val viewModel by viewModels<NationViewModel>()
    lateinit var mAdapter: MultiItemListAdapter
    lateinit var errorAdapter: MultiTypeAdapter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LocaleBinding {
        val view = inflater.inflate(R.layout.fragment_locale, container, false)
        var id = R.id.guideline
        // The guideline is only checked, not stored in the binding; if it is missing, id still
        // holds the guideline id, so the exception names the guideline.
        if (ViewBindings.findChildViewById<View>(view, id) as Guideline? != null) {
            // Reassigned before the lookup so that a missing RecyclerView is reported by its own
            // resource name.
            id = R.id.recycleview
            val recycleview = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
            if (recycleview != null) {
                return LocaleBinding(view as ConstraintLayout, recycleview)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // 在 initView 方法中进行布局配置
    override fun initView(binding: LocaleBinding) {
        // Starts with no child adapters; mAdapter and errorAdapter are added below in that order,
        // so error rows come after the list items.
        val adapters = arrayOf<RecyclerView.Adapter<*>>()
        val config = ConcatAdapter.Config.DEFAULT
        val mergeAdapter: ConcatAdapter = ConcatAdapter(config, *adapters)
        // 创建 GridLayoutManager，并设置 SpanCount
        val screenType = ScreenUtils.getScreenType()
        // As a when expression this must cover every ScreenType to compile; for example Landscape
        // gives 3 columns.
        val spanCount = when (screenType) {
            ScreenType.MaxLandscape -> {
                4 // 超宽屏横屏，设置为 4 列
            }

            ScreenType.Landscape -> {
                3 // 横屏，设置为 3 列
            }

            ScreenType.Portrait -> {
                // 竖屏，设置为 2 列

                2
            }
        }
        val gridLayoutManager = QuickGridLayoutManager(
            requireContext(),
            spanCount,
        )

        binding.recycleview.layoutManager = gridLayoutManager
        binding.recycleview.setHasFixedSize(true)
        binding.recycleview.adapter = mergeAdapter
        // Spacing values are given in dp and converted to pixels, so gaps scale with screen
        // density.
        binding.recycleview.addItemDecoration(
            com.google.android.material.datepicker.j(
                SpacingDecoration(
                    SizeUtils.dp2px(15f),
                    SizeUtils.dp2px(8f),
                    0,
                )
            )
        )
        errorAdapter = MultiTypeAdapter(0)
        mAdapter = MultiItemListAdapter()
        mAdapter.apply {
            // Inside apply, this is mAdapter, so each NationItemAdapter is bound to the list
            // adapter; types 10 and 11 differ only in the second argument.
            mAdapter.addItemType(10, NationItemAdapter(this, 0))
            mAdapter.addItemType(11, NationItemAdapter(this, 1))
            onItemViewType(ActionDispatcher(20))
        }
        mergeAdapter.addAdapter(mAdapter)
        mergeAdapter.addAdapter(errorAdapter)
        errorAdapter.notifyDataSetChanged()
        mAdapter.setOnItemClickListener(MultiHandler(this, 17))
        Logger2.log(Log.DEBUG, "LocaleFragment", "initView: ")
    }

    override fun initData() {
        // Events arrive as a batch, and each event gets its own newly created UiEventHandler.
        viewModel.eventFlow.observeEvent(this) { events -> events.forEach { UiEventHandler(this, 3).invoke(it) } }
    }

    override fun initViewStates() {
        lifecycleScope.launch {
            // Collection runs only while the lifecycle is at least STARTED: it is cancelled on
            // stop and restarted with a new collector on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.nations.collect(app.listeners.ListStateCollector(this@LocaleFragment, 4))
            }
        }
    }
}
