/*
 * Runs the home screen, which shows the current radio's playback controls above a list of
 * favorited stations. initView builds a HomeLayout, adds it to the binding root and wires the list
 * adapter and buttons. Lifecycle changes, item taps and confirmed unfavorites are sent to
 * HomeViewModel as actions. While STARTED, two view-model flows drive rendering: uiStateFlow
 * updates the player controls and station details, and collectionFlow updates the list or its
 * empty view. One-off effects become toasts, and the collectors read the lateinit homeLayout and
 * adapter, so initView has to run before initViewStates.
 */
package com.galveria.airadio.module.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.galveria.airadio.common.CollectCancelDialog
import com.galveria.airadio.common.UIState
import com.galveria.airadio.common.mvi.observeEvent
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import com.galveria.airadio.sharelib.BaseFragment
import databinding.FragmentHomeBinding
import ext.dp2px
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loadtip.LoadTipViewBinding
import loginview.LoginViewBinding
import com.galveria.airadio.R
import com.blankj.utilcode.util.ThreadUtils
import androidx.recyclerview.widget.AsyncDifferConfig
import util.Logger2 as Logger
import utils.TimeUtils
import utils.ToastUtils

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Created in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var homeLayout: HomeLayout

    val viewModel: HomeViewModel by viewModels()

    lateinit var adapter: CollectionAdapter
    lateinit var layoutManager: LinearLayoutManager

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun onPause() {
        super.onPause()
        viewModel.handleAction(OnPause.INSTANCE)
    }

    override fun onResume() {
        super.onResume()
        viewModel.handleAction(OnResume.INSTANCE)
    }

    override fun initView(binding: FragmentHomeBinding) {

        Log.d("FMApplication_start", "initView" + TimeUtils.formatTime(System.currentTimeMillis()))

        homeLayout = HomeLayout(requireContext())
        binding.root.addView(homeLayout)

        val diffCallback = CollectionDiffCallback()
        val executor = ThreadUtils.getCpuPool()
        // The list diff runs on the CPU pool instead of the main thread, so submitList results are
        // applied asynchronously once the comparison finishes.
        adapter = CollectionAdapter(AsyncDifferConfig.Builder<Any>(diffCallback).setBackgroundThreadExecutor(executor).build())
        Logger.log(Log.DEBUG, "HomeFragment", "initView: ")
        with(homeLayout.mediaList) {
            setHasFixedSize(true)
            adapter = this@HomeFragment.adapter
        }
        // The empty view itself is not set here; the collectionFlow collector assigns one for the
        // failed and empty cases.
        adapter.isEmptyViewEnable = true

        val itemVerticalSpace = resources.getDimension(R.dimen.item_vertical_space_16).dp2px()

        // A decoration is added only when the list has none, so running this again on the same
        // RecyclerView does not stack the top offset.
        homeLayout.mediaList.takeIf { it.itemDecorationCount < 1 }?.addItemDecoration(TopOffsetDecoration(itemVerticalSpace))

        layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        with(homeLayout.mediaList) {
            layoutManager = this@HomeFragment.layoutManager
        }

        with(homeLayout) {
            // All four player buttons share code 1 and are told apart inside HomeClickListener;
            // the failed-state retry button uses code 0.
            previous.setOnClickListener(HomeClickListener(this@HomeFragment, 1))
            next.setOnClickListener(HomeClickListener(this@HomeFragment, 1))
            favorite.setOnClickListener(HomeClickListener(this@HomeFragment, 1))
            toggle.setOnClickListener(HomeClickListener(this@HomeFragment, 1))
        }

        //  点击
        adapter.setOnDebouncedItemClick(500L) { itemAdapter, _, position ->
            val data = itemAdapter.getItem(position) as RadioStationGenreSearchBean.Data.CollectionBean
            // Taps within 500 ms of the previous one are dropped, and the cast assumes every list
            // item is a CollectionBean, otherwise it throws ClassCastException.
            viewModel.handleAction(PlayItemClick(data))
        }

        //  点赞取消
        adapter.addOnDebouncedChildClick(R.id.collected) { itemAdapter, _, position ->
            cancelCollectDialog(itemAdapter.getItem(position) as RadioStationGenreSearchBean.Data.CollectionBean)
        }

    }

    /**
     * The tapped item is captured in the confirm callback, so the action targets the row that
     * opened the dialog even if the list changes meanwhile.
     */
    private fun cancelCollectDialog(item: RadioStationGenreSearchBean.Data.CollectionBean) {
        val cancelDialog = CollectCancelDialog(requireContext())
        cancelDialog.onConfirm {
            lifecycleScope.launch {
                // The dialog is dismissed before the action is sent, so it closes whatever the
                // view model does next.
                cancelDialog.dialog.dismiss()
                viewModel.handleAction(FavoriteActionByRadioId(item))
            }
        }
        cancelDialog.show()
    }

    override fun initViewEvents() {
        Logger.log(Log.DEBUG, "HomeFragment", "initViewEvents")

        initUIEvents()
    }

    private fun initUIEvents() {
        // Effects arrive as a batch and each is handled in order; any type other than ShowShort or
        // ShowToast is ignored.
        viewModel.effects.observeEvent(this) { events -> events.forEach { event ->

            when (event) {
                is ShowShort -> ToastUtils.show(event.id)

                is ShowToast -> ToastUtils.show(event.message)

                else -> {}
            }

        } }
    }

    override fun initViewStates() {

        //  viewmodel.uiStateFlow  回调
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts from the current
            // state when it returns, so the controls are redrawn after each resume.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collectLatest { playState ->
                    Logger.log(Log.DEBUG, "HomeFragment", "initViewStates playState: ")

                    // Buffering takes priority over playing, so a state with both buffering and
                    // playing true passes 2, and one with neither passes 0.
                    homeLayout.setPlayIcon(
                        when {
                            playState.buffering -> 2
                            playState.playing -> 3
                            else -> 0
                        },
                    )

                    val nextIcon = if (playState.next) R.drawable.ic_next else R.drawable.ic_un_next
                    // The enabled state and the icon come from the same flag, so a greyed-out next
                    // button also ignores taps.
                    homeLayout.next.isEnabled = playState.next
                    homeLayout.next.setImageResource(nextIcon)

                    val previousIcon = if (playState.previous) R.drawable.ic_previous else R.drawable.ic_un_previous
                    homeLayout.previous.isEnabled = playState.previous
                    homeLayout.previous.setImageResource(previousIcon)

                    val favoriteIcon = if (playState.favorite) R.drawable.ic_fav_solid else R.drawable.ic_fav_hollow1
                    // The favorite icon is loaded through Coil, so it may appear a moment after
                    // the other controls.
                    homeLayout.favorite.load(favoriteIcon)

                    // Spin the toggle while buffering
                    if (playState.buffering) {
                        // Pivoting at 0.5 of the view's own width and height spins the toggle
                        // about its center, one full turn per second, until clearAnimation in the
                        // else branch stops it; each buffering emission restarts the spin from 0
                        // degrees.
                        val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                        animation.fillAfter = true
                        animation.duration = 1_000L
                        animation.repeatCount = Animation.INFINITE
                        animation.interpolator = LinearInterpolator()
                        homeLayout.toggle.startAnimation(animation)
                    } else {
                        homeLayout.toggle.clearAnimation()
                    }

                    homeLayout.subCount.text = playState.subCount
                    homeLayout.playbackCount.text = playState.playbackCount

                    homeLayout.radioTitle.text = playState.radioTitle

                    homeLayout.stationImage.load(playState.url) {
                        placeholder(R.drawable.radio_image_default)
                        error(R.drawable.radio_image_default)
                    }
                }
            }
        }

        //  viewmodel.collectionFlow  回调
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectionFlow.collectLatest { collectState ->

                    Logger.log(Log.DEBUG, "HomeFragment", "initViewStates list: ")
                    // Empty and failed states show inside the list, so the page leaves its loading state.
                    showSuccess()

                    // The count comes from the list size even in the Failed branch, so it shows
                    // whatever list the failed state carries.
                    homeLayout.favCount.text = getString(R.string.home_amount, collectState.list.size)

                    when {
                        // Failed is checked first, so a failed state shows the retry view even
                        // when its list is not empty.
                        collectState.state == UIState.Failed -> {
                            adapter.submitList(emptyList())
                            // A new empty view is inflated and assigned on every failed emission,
                            // replacing the previous one.
                            val binding = LoadTipViewBinding.inflate(layoutInflater, FrameLayout(requireContext()))
                            binding.root.setBackgroundResource(R.drawable.bg_radio_item_unselected)
                            binding.failedRetry.setOnClickListener(HomeClickListener(this@HomeFragment, 0))
                            adapter.emptyView = binding.root
                        }

                        collectState.list.isEmpty() -> {
                            adapter.submitList(emptyList())
                            // An empty but successful result reuses the login view layout with its
                            // text replaced by the no-favorites message.
                            val binding = LoginViewBinding.inflate(layoutInflater, FrameLayout(requireContext()))
                            binding.root.setBackgroundResource(R.drawable.bg_radio_item_unselected)
                            binding.loginText.text = getString(R.string.no_collect_result)
                            adapter.emptyView = binding.root
                        }

                        else -> { adapter.submitList(collectState.list) }
                    }
                }
            }
        }
    }

    /**
     * Nothing is written to the bundle; state comes back from the view model and its flows.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Logger.log(Log.DEBUG, "HomeFragment", "onSaveInstanceState")
    }
}
