/*
 * Shows one detail page of radio stations as a grid under a media control strip, driven by an MVI
 * view model. Setup inflates and checks the layout, builds the grid with a trailing load-more
 * footer, and sends a first fetch intent built from the fragment arguments. Each page state
 * emitted by RadioDetailViewModel selects loading, error, empty or content, and content reaches
 * the adapter with label rows put in front of the stations. Playback fields come from a
 * PlayUiViewModel scoped to the activity and are passed to helper observers that refresh the
 * controls.
 */
package com.galveria.airadio.module.radiostations.detail

import androidx.viewbinding.ViewBindings
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import radio.adapter.RadioStationListAdapter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterButton
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Constraints
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.galveria.airadio.common.UIState
import com.galveria.airadio.common.loadsir.ErrorCallBack
import com.galveria.airadio.common.mvi.observeEvent
import com.galveria.airadio.common.mvi.observeState
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.nation.SpacingDecoration
import com.galveria.airadio.module.radiostations.LabelModelBean
import com.galveria.airadio.module.radiostations.RadioModel
import com.galveria.airadio.module.radiostations.RadioModelBean
import com.galveria.airadio.module.radiostations.RadioModelVipLabel
import com.galveria.airadio.module.radiostations.StationImageLoader
import com.galveria.airadio.module.radiostations.StationTextUpdater
import com.galveria.airadio.module.radiostations.play.PlayViewState
import com.galveria.airadio.module.radiostations.play.PlayUiViewModel
import com.galveria.airadio.sharelib.BaseFragment
import com.galveria.airadio.util.ScreenType
import databinding.RadioDetailBinding
import com.chad.library.adapter4.QuickAdapterHelper as AdapterHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loadmore.LoadMoreAdapter
import com.galveria.airadio.R
import screen.ScreenUtils
import util.Logger2
import utils.TimeUtils
import util.ViewEffectUtil

/**
 * Implements the BaseFragment hooks createBinding, getCustomRootView, initViews, initViewEvents
 * and initViewStates, and adds lifecycle logging.
 */
class RadioDetailFragment : BaseFragment<RadioDetailBinding>() {

    /**
     * Both are assigned in initViews; reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterHelper: AdapterHelper
    lateinit var mAdapter: RadioStationListAdapter

    /**
     * The owner is the activity, not this fragment, so every fragment in the same activity gets
     * the same instance and the same playback state.
     */
    val playUiViewModel: PlayUiViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * Returns the inner radio_stations container rather than the whole inflated layout.
     */
    override fun getCustomRootView(): View = binding.radioStations

    /**
     * Each required child is looked up in a fixed order, with id updated before every lookup. The
     * first lookup that returns null stops the chain, and control falls through to the throw
     * below. Some views, such as the guidelines, chainOfBtn and media_ctrl_board, are only checked
     * for presence and are not passed to the binding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RadioDetailBinding {
        val view = inflater.inflate(R.layout.fragment_poster_detail, container, false)
        var id = R.id.btn_collect
        val btnCollect = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
        if (btnCollect != null) {
            id = R.id.btn_left_border
            if ((ViewBindings.findChildViewById<View>(view, id) as Guideline?) != null) {
                id = R.id.btn_show_content
                val btnShowContent = ViewBindings.findChildViewById<View>(view, id) as ImageFilterButton?
                if (btnShowContent != null) {
                    id = R.id.btn_toggle
                    val btnToggle = ViewBindings.findChildViewById<View>(view, id) as ImageFilterButton?
                    if (btnToggle != null) {
                        id = R.id.chainOfBtn
                        if ((ViewBindings.findChildViewById<View>(view, id) as Constraints?) != null) {
                            id = R.id.guidetop_line
                            if ((ViewBindings.findChildViewById<View>(view, id) as Guideline?) != null) {
                                id = R.id.media_ctrl_board
                                if ((ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout?) != null) {
                                    id = R.id.media_progress
                                    val mediaProgress = ViewBindings.findChildViewById<View>(view, id) as AppCompatSeekBar?
                                    if (mediaProgress != null) {
                                        id = R.id.nameOfRS
                                        val nameOfRS = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                                        if (nameOfRS != null) {
                                            id = R.id.radio_station_image
                                            val radioStationImage = ViewBindings.findChildViewById<View>(view, id) as ImageFilterView?
                                            if (radioStationImage != null) {
                                                id = R.id.radio_stations
                                                val radioStations = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout?
                                                if (radioStations != null) {
                                                    id = R.id.rv_list
                                                    val rvList = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                                                    if (rvList != null) {
                                                        id = R.id.time_progress
                                                        val timeProgress = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                                                        if (timeProgress != null) {
                                                            // The cast requires the root of the inflated layout
                                                            // to be a ConstraintLayout; any other root type
                                                            // throws ClassCastException.
                                                            return RadioDetailBinding(
                                                                view as ConstraintLayout,
                                                                btnCollect,
                                                                btnShowContent,
                                                                btnToggle,
                                                                mediaProgress,
                                                                nameOfRS,
                                                                radioStationImage,
                                                                radioStations,
                                                                rvList,
                                                                timeProgress
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id of the first view that was not found. For example, if btn_toggle
        // is absent, the message names btn_toggle even though btnCollect and btnShowContent were
        // found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews(binding: RadioDetailBinding) {
        Log.d("FMApplication_start", "initView" + TimeUtils.formatTime(System.currentTimeMillis()))
        Logger2.e(Log.DEBUG, "RadioDetailFragment", "initView:showCallback ")
        val context = requireContext()
        // The column count depends on the screen type: 3 in Portrait, 5 in MaxLandscape and 4 for
        // any other type. getShowList repeats this mapping, so a change here must be made there
        // too.
        val spanCount = when (ScreenUtils.getScreenType()) {
            ScreenType.MaxLandscape -> 5
            ScreenType.Portrait -> 3
            else -> 4
        }
        val mLayoutManager = object : QuickGridLayoutManager(context, spanCount) {
            override fun isAutoMeasureEnabled(): Boolean = true
        }

        val myAdapter = RadioStationListAdapter()
        // The position passed on is an adapter position, so it counts the label rows that
        // getShowList puts before the stations.
        myAdapter.addOnDebouncedChildClick(R.id.collected) { adapter, _, position ->
            val data = adapter.getItem(position)
            // Only station rows react to clicks. Headers and extra items are ignored.
            if (data is RadioModelBean) {
                getRadioViewModel().handleIntent(CollectItemClick(data.playRecord, position))
            }
        }

        // Row taps are debounced at 500 ms, so a second tap within that window does not send
        // another PlayItemClick.
        myAdapter.setOnDebouncedItemClick(500L) { adapter, _, position ->
            val data = adapter.getItem(position)
            if (data is RadioModelBean) {
                getRadioViewModel().handleIntent(PlayItemClick(data.playRecord))
            }
        }
        mAdapter = myAdapter

        // The load-more listener receives this fragment. The footer's visible state is set from
        // each page-state emission in initViewEvents, not here.
        val callback = RadioDetailLoadCallback(this)
        val loadMoreAdapter = LoadMoreAdapter()
        loadMoreAdapter.setOnLoadMoreListener(callback)
        // The helper wraps the station adapter together with the footer, and the RecyclerView is
        // given the helper's combined adapter.
        adapterHelper = AdapterHelper.Builder(myAdapter).setTrailingLoadStateAdapter(loadMoreAdapter).build()

        binding.rvList.apply {
            setHasFixedSize(true)
            this.layoutManager = mLayoutManager

            // The spacing is 10 dp between columns and 15 dp between rows, converted to pixels for
            // the current screen density.
            val spaceX = SizeUtils.dp2px(10f)
            val spaceY = SizeUtils.dp2px(15f)
            addItemDecoration(
                com.google.android.material.datepicker.j(
                    SpacingDecoration(
                        spaceX,
                        spaceY, 1
                    )
                )
            )

            adapter = adapterHelper.adapter
        }
        val clickImageViews =
            arrayOf<View>(binding.btnCollect, binding.btnToggle, binding.btnShowContent)
        // All three control buttons share one focus effect, configured with a single value of 0.5.
        ViewEffectUtil.setFocusEffect(clickImageViews, floatArrayOf(.5f))
        // The three buttons share one listener class, and each instance is given its own index: 0,
        // 1 or 2.
        binding.btnToggle.setOnClickListener(RadioDetailPlayClickListener(this, 0))
        binding.btnCollect.setOnClickListener(RadioDetailPlayClickListener(this, 1))
        binding.btnShowContent.setOnClickListener(RadioDetailPlayClickListener(this, 2))

        // Missing arguments or keys give empty strings, and the first fetch is still sent with
        // those empty values.
        val posterId = arguments?.getString("posterId", "") ?: ""
        var posterName = ""
        arguments?.let {
            posterName = it.getString("posterName", "") ?: ""
        }
        Logger2.e(Log.DEBUG, "RadioDetailFragment", "posterId $posterId  posterName $posterName")
        getRadioViewModel().handleIntent(FetchDetailRequestInit(posterId, posterName))
    }

    /**
     * Created without an owner producer, so this view model is scoped to the fragment, unlike
     * playUiViewModel. It is built lazily on the first read of viewModel.
     */
    private val radioViewModelLazy = viewModels<RadioDetailViewModel>()
    val viewModel: RadioDetailViewModel
        get() = radioViewModelLazy.value

    private fun getRadioViewModel() = viewModel

    override fun initViewEvents() {
        // flowWithLifecycle with its default state stops collection when the lifecycle drops below
        // STARTED and resumes it afterwards. collectLatest cancels handling of a state that is
        // still running when a newer one arrives.
        lifecycleScope.launch {
            // 监听页面状态
            getRadioViewModel().uiStateFlow.flowWithLifecycle(lifecycle).collectLatest { state ->
                val currentList = state.list
                // The loading, error and empty screens apply only to page 1. A later page that is
                // Loading or Failed falls to the content branch, so the list stays on screen and
                // only the footer shows that state. For example, a failure on page 2 makes
                // isShowSuccess true.
                val showLoading = state.uiState == UIState.Loading && state.pageRequest.currentPage.get() == 1
                val isShowError = state.uiState == UIState.Failed && state.pageRequest.currentPage.get() == 1
                val isShowEmpty = state.uiState == UIState.Success && state.pageRequest.currentPage.get() == 1 && currentList.isEmpty()
                // isShowSuccess is the negation of the other three flags, so exactly one branch of
                // the when runs for each emission.
                val isShowSuccess = !(showLoading || isShowError || isShowEmpty)

                when {
                    showLoading -> {
                        Logger2.e(Log.DEBUG, "RadioDetailFragment", "initViewEvents:showLoading")
                        showLoading()
                    }

                    isShowError -> {
                        Logger2.e(Log.DEBUG, "RadioDetailFragment", "initViewEvents:isShowError")
                        // The retry asks again for the page this emission was loading.
                        val retry: () -> Unit = {
                            getRadioViewModel().handleIntent(FetchDetailRequest(state.pageRequest))
                        }
                        // Posting defers the switch to the error view until the current
                        // main-thread work has finished. The retry lambda captures this emission's
                        // pageRequest.
                        binding.root.post { stateContainer.show<ErrorCallBack> { it.retry(retry) } }
                    }

                    isShowEmpty -> {
                        Logger2.e(Log.DEBUG, "RadioDetailFragment", "initViewEvents:isShowEmpty")
                        val retry: () -> Unit = {
                            getRadioViewModel().handleIntent(FetchDetailRequest(state.pageRequest))
                        }
                        // The empty case also shows ErrorCallBack, with the same retry as the
                        // error case.
                        binding.root.post { stateContainer.show<ErrorCallBack> { it.retry(retry) } }
                    }

                    isShowSuccess -> {
                        Logger2.e(Log.DEBUG, "RadioDetailFragment", "initViewEvents:isShowSuccess")
                        showSuccess()
                        // The adapter receives the list built by getShowList, with its label rows,
                        // not the raw currentList.
                        mAdapter.submitListWithCallback(getShowList(state, currentList), null)
                    }
                }

                Logger2.e(Log.DEBUG, "RadioDetailFragment", "initViewEvents:  size= " + currentList.size + "   ===" + state.loadState)
                // This line runs after every branch, including loading and error. The safe call
                // skips the update when the helper has no trailing adapter.
                adapterHelper.trailingLoadStateAdapter?.loadState = state.loadState
            }
        }
        // Effects arrive in batches. Each event goes to a new RadioDetailEventObserver built with
        // index 0, and playback events below use index 1.
        getRadioViewModel().effectFlow.observeEvent(this) { events ->
            events.forEach { event ->
                Logger2.e(Log.DEBUG, "RadioDetailFragment", "uiEvent: $event")
                RadioDetailEventObserver(this, 0).invoke(event)
            }
        }
        playUiViewModel.events.observeEvent(this) { events ->
            events.forEach { event ->
                Logger2.e(Log.DEBUG, "RadioDetailFragment", "playEvent: $event")
                RadioDetailEventObserver(this, 1).invoke(event)
            }
        }
    }

    override fun initViewStates() {
        val playUiViewModel = this.playUiViewModel
        // Each observeState call watches the listed PlayViewState properties and passes them to
        // its handler: play state with isPlaying, the icon, the favourite flag, and title with
        // progress and time text.
        playUiViewModel.uiState.observeState(
            this,
            PlayViewState::playState,
            PlayViewState::isPlaying,
            StationImageLoader(this, 1)
        )

        playUiViewModel.uiState.observeState(
            this,
            PlayViewState::iconUri,
            RadioDetailEventObserver(this, 2)
        )

        playUiViewModel.uiState.observeState(
            this,
            PlayViewState::fav,
            RadioDetailEventObserver(this, 3)
        )
        playUiViewModel.uiState.observeState(
            this,
            PlayViewState::title,
            PlayViewState::progress,
            PlayViewState::timeTxt,
            StationTextUpdater(this, 1)
        )
        Logger2.e(Log.DEBUG, "RadioDetailFragment", "initData: ")
    }

    /**
     * The lifecycle overrides below only log after calling the superclass; none of them releases
     * anything.
     */
    override fun onDetach() {
        super.onDetach()
        Logger2.e(
            Log.DEBUG,
            "RadioDetailFragment",
            "onDetach: "
        )
    }

    override fun onResume() {
        super.onResume()
        Logger2.e(
            Log.DEBUG,
            "RadioDetailFragment",
            "onResume:"
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger2.e(
            Log.DEBUG,
            "RadioDetailFragment",
            "onDestroyView: "
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger2.e(
            Log.DEBUG,
            "RadioDetailFragment",
            "onDestroy: "
        )
    }

    /**
     * Builds the list shown by the adapter: an optional membership row, then a label row with
     * state.txt, then the stations in order. For example, a member in Portrait with exactly 3
     * stations gets VipLabel, Label, s1, s2, s3. With 4 stations in the same case, the list has no
     * VipLabel row.
     */
    private fun getShowList(
        state: PosterDetailState,
        currentList: List<RadioModel>
    ): MutableList<RadioModel> {
        val isPower = LoginManager.hasMembershipPower1()
        // == binds tighter than &&, so this means isPower && (size == column count). The
        // membership row appears only when the station count equals the column count exactly.
        val isGrid = isPower && currentList.size == when (ScreenUtils.getScreenType()) {
            ScreenType.MaxLandscape -> 5
            ScreenType.Portrait -> 3
            else -> 4
        }
        val list = arrayListOf<RadioModel>().apply {
            if (isGrid) {
                add(RadioModelVipLabel.INSTANCE)
            }
            add(LabelModelBean(state.txt))
            addAll(currentList)
            Logger2.e(Log.DEBUG, "PosterDetailState", "getShowList: $this")
        }
        // A new ArrayList is built on every call, so each submission passes a different list
        // instance.
        return list
    }
}
