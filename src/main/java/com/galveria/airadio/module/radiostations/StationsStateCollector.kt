/*
 * Renders each StationsState into an AllTypeFragment. It first refreshes the header adapter's
 * result count and tag list, then shows success unless still loading. It then takes one list
 * outcome: loading first page, empty first page, failure, a member's first page, or a normal page.
 * Early returns end emit, so later steps are skipped. pageState.allowLoading is set to false only
 * on a member's first page and to true on the normal path.
 */
package com.galveria.airadio.module.radiostations

import com.blankj.utilcode.util.StringUtils
import androidx.viewbinding.ViewBindings
import com.blankj.utilcode.util.SizeUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.galveria.airadio.common.UIState
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.account.UserType
import com.galveria.airadio.util.ScreenType
import com.chad.library.adapter4.loadState.LoadState
import kotlinx.coroutines.flow.FlowCollector
import com.galveria.airadio.R
import screen.ScreenUtils
import util.Logger2
import utils.TimeUtils
import views.StateBinding
import app.clicks.ClickDispatcher

class StationsStateCollector(@JvmField val fragment: AllTypeFragment) : FlowCollector<StationsState> {

    override suspend fun emit(value: StationsState) {
        // Runs in the fragment's scope, so adapters, viewModel, layoutInflater and showSuccess
        // resolve as its members.
        fragment.run {
            mHeaderAdapter.apply {
                //标签
                val tagState = value.tagstate
                // With maxSize 42 the label reads "42 " plus the num_result string; the text is
                // set only when cachedHolder yields a holder with a binding.
                val maxSize = tagState.maxSize
                (cachedHolder?.get()?.binding?.numOfRadioStation as TextView?)?.text =
                    String.format("%s %s", maxSize, StringUtils.getString(R.string.num_result))
                // A failed tag state leaves the previous tags in place.
                if (tagState.uiState == UIState.Failed) {
                    Log.d("RSHeaderAdapter", "UIState.Failed")
                } else if (tagState.newTag || tagItems.isEmpty()) {
                    val list = tagState.list
                    // Clearing first makes this a replace, not an append.
                    tagItems.clear()
                    tagItems.addAll(list)
                    Log.d("RSHeaderAdapter", "setItemData:${tagItems.size}   ${list.size} itemmaxSize:$maxSize")
                    // Keeps the tag state, then asks the header adapter to rebind position 0.
                    pendingItem = tagState
                    notifyItemChanged(0, null)
                } else {
                    Log.d("RSHeaderAdapter", "!item.newTag ")
                }
            }

            Logger2.log(Log.DEBUG, "AllTypeFragment", value.uiState.toString())
            // Every non-Loading state, Failed included, switches the fragment to success.
            if (value.uiState != UIState.Loading) {
                showSuccess()
            }
            val list = value.list
            Logger2.log(Log.DEBUG, "AllTypeFragment", "observeStationsData:  ${list.size}")
            val isFirst = value.page == 1
            val noLoadState = LoadState.None

            // A loading first page clears the list, shows the loading layout as the state view,
            // sets no trailing state and returns.
            if (isFirst && value.uiState == UIState.Loading) {//第一页
                stationAdapter.submitListWithCallback(emptyList(), null)
                val view = layoutInflater.inflate(R.layout.loadsir_loading, FrameLayout(requireContext()), false)
                val progressBar = R.id.progressBar
                // Fails with a NullPointerException naming the resource if the layout has no
                // progressBar child.
                if (ViewBindings.findChildViewById<View>(view, progressBar) == null) {
                    val resourceName = view.resources.getResourceName(progressBar)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // The root of the loading layout must be a LinearLayout or this cast throws.
                stationAdapter.stateView = view as LinearLayout
                adapterHelper.trailingLoadState = noLoadState
                return
            }

            // An empty first page shows the empty-state view whatever its uiState, Failed
            // included.
            if (value.page == 1 && list.isEmpty()) {
                stationAdapter.submitListWithCallback(emptyList(), null)
                val binding = StateBinding.inflate(layoutInflater, FrameLayout(requireContext()))
                // For non-VIP users the content is pinned to the top with 12dp of top padding.
                if (LoginManager.userType.value != UserType.VIP) {
                    val content: View = binding.content as LinearLayoutCompat
                    val layoutParams = content.layoutParams as LinearLayout.LayoutParams
                    layoutParams.gravity = Gravity.TOP
                    content.setPadding(0, SizeUtils.dp2px(12f), 0, 0)
                }
                (binding.actionButton as AppCompatTextView).setOnClickListener(ClickDispatcher(this, 8))
                stationAdapter.stateView = binding.rootLayout as LinearLayout
                adapterHelper.trailingLoadState = noLoadState
                return
            }
            when (value.uiState) {
                // A failure on a later or non-empty page keeps the current list and marks the
                // trailing state Incomplete instead of Complete.
                UIState.Failed -> {//请求失败
                    adapterHelper.trailingLoadState = LoadState.NotLoading.Incomplete
                }
                else -> {
                    if (value.page == 1) {
                        // A member's first page turns off further loading, submits visibleList and
                        // leaves the run block, which ends emit.
                        if (LoginManager.hasMembershipPower1()) {
                            viewModel.pageState.allowLoading = false
                            adapterHelper.trailingLoadState = noLoadState
                            stationAdapter.submitListWithCallback(
                                value.visibleList, null
                            )
                            return@run
                        }
                    }
                    // total is a string; a non-numeric value counts as 0. With 20 items and total
                    // "57" the state is Incomplete; with total "abc" it is Complete.
                    if (list.size >= (value.total.toIntOrNull() ?: 0)) {//没有更多了
                        adapterHelper.trailingLoadState = LoadState.NotLoading.Complete
                    } else {
                        adapterHelper.trailingLoadState = LoadState.NotLoading.Incomplete
                    }
                    viewModel.pageState.allowLoading = true
                    stationAdapter.apply {
                        val visibleList = value.visibleList
                        // This builder only feeds the log line below; the "\$" escape yields a
                        // literal dollar sign.
                        val secondLineLastIndex = StringBuilder("secondLineLastIndex:\$,一行:")

                        // The number appended is 5 for MaxLandscape, 3 for Portrait and 4 for any
                        // other screen type.
                        when (ScreenUtils.getScreenType()) {
                            ScreenType.MaxLandscape -> secondLineLastIndex.append(5)
                            ScreenType.Portrait -> secondLineLastIndex.append(3)
                            else -> secondLineLastIndex.append(4)
                        }
                        secondLineLastIndex.append("，适配器数据数量:").append(itemCount).append("，容器数据数量:")

                        Logger2.log(Log.DEBUG, "AllTypeFragment", secondLineLastIndex.toString())
                        Logger2.log(Log.DEBUG, "AllTypeFragment", "observeStationsData:post：addAll updateVipState")
                        Log.d("FMApplication_start", "submitList" + TimeUtils.formatTime(System.currentTimeMillis()))
                        // The adapter gets visibleList, while list is used only for the count
                        // check and logging.
                        submitListWithCallback(visibleList, null)
                    }
                }
            }
        }
    }
}
