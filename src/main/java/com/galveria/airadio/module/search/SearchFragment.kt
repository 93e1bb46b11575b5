package com.galveria.airadio.module.search

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import bindings.LayoutEmptyBinding
import bindings.LayoutLoginStateErrorBinding
import com.chad.library.adapter4.QuickAdapterHelper as AdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter4.loadState.LoadState
import com.galveria.airadio.common.UIState
import com.galveria.airadio.common.mvi.observeEvent
import com.galveria.airadio.media.play.DependencyProvider
import com.galveria.airadio.media.play.PlayViewModel
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.nation.SpacingDecoration
import com.galveria.airadio.sharelib.BaseFragment
import com.galveria.airadio.util.GridSpacingItemDecoration
import com.galveria.airadio.util.ScreenType
import com.galveria.airadio.util.myString
import databinding.SearchFragmentBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loadmore.LoadMoreAdapter
import com.galveria.airadio.R
import screen.ScreenUtils
import util.Logger2
import util.ViewEffectUtil
import utils.TimeUtils
import utils.ToastUtils
import kotlin.math.roundToInt

/**
 * SearchFragment displays a search interface with an input field,
 * hot word tags and a RecyclerView of search results.
 */
class SearchFragment : BaseFragment<SearchFragmentBinding>() {
    val viewModel: SearchViewModel by viewModels()
    /**
     * The app's one PlayViewModel, read for the playing marker.
     */
    private val player: PlayViewModel by lazy { DependencyProvider.playViewModel }

    lateinit var mAdapter: SearchResultAdapter
    lateinit var adapterHelper: AdapterHelper
    lateinit var mLayoutManager: QuickGridLayoutManager

    override fun onPause() {
        super.onPause()
        // Requires the layout manager to have been created in initViews
        mLayoutManager
        Logger2.e(Log.DEBUG, "SearchFragment", "onSaveInstanceState")
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SearchFragmentBinding {
        return SearchFragmentBinding.bind(inflater.inflate(R.layout.fragment_search, container, false))
    }

    /**
     * Initializes the UI components.
     */
    override fun initViews(viewBinding: SearchFragmentBinding) {
        Log.d("FMApplication_start", "initView" + TimeUtils.formatTime(System.currentTimeMillis()))

        // Setup RecyclerView with layout manager and item spacing
        binding.searchResult.apply {
            setHasFixedSize(true)
            mLayoutManager = QuickGridLayoutManager(requireContext(),
                when (ScreenUtils.getScreenType()) {
                    ScreenType.Portrait -> 2
                    else -> 3
                }
            )
            layoutManager = mLayoutManager
            val horizontalSpacing = resources.getDimension(R.dimen.item_horizontal_space_30dp).roundToInt()
            val verticalSpacing = resources.getDimension(R.dimen.item_vertical_space_18).roundToInt()
            addItemDecoration(GridSpacingItemDecoration(SpacingDecoration(horizontalSpacing, verticalSpacing, 3)))
        }

        Logger2.e(Log.DEBUG, "SearchFragment", "LoginManager.showVipDialogSearch${LoginManager.hasMembershipPower4()}")
        val hasMemoryPower = LoginManager.hasMembershipPower4()
        // Members get a non-focusable input, so a tap opens SearchDialog instead of the keyboard.
        // Others type directly into the field.
        if (hasMemoryPower) {
            binding.searchInput.apply {
                isFocusable = false
                isFocusableInTouchMode = false
            }
        } else {
            binding.searchInput.apply {
                // 明确地将输入框设置为可聚焦
                isFocusable = true
                isFocusableInTouchMode = true
            }
        }
        // Set click listener to trigger dialog
        binding.searchInput.setOnClickListener {
            // Checked again at click time, so the dialog follows the current membership and not
            // the state read at setup.
            if (LoginManager.hasMembershipPower4()) {
                SearchDialog().show(parentFragmentManager, "SearchPageDialog")
            }
        }

        // Initialize and bind the adapter
        mAdapter = SearchResultAdapter(player)
        mAdapter.isStateViewEnable = true

        val loadMoreAdapter = LoadMoreAdapter()
        loadMoreAdapter.loadMoreListener = { viewModel.handleEvent(LoadMoreEvent) }
        adapterHelper = AdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(loadMoreAdapter).build()

        binding.searchResult.adapter = adapterHelper.adapter

        // Search view text change listener
        binding.searchInput.doAfterTextChanged { editableText ->
            binding.searchIcon.isEnabled = !(editableText?.isEmpty() ?: true)
        }

        ViewEffectUtil.setFocusEffect(arrayOf<View>(binding.searchIcon), floatArrayOf(0.5f))
        // Enter (a newline at the end of the input) presses the search button.
        binding.searchInput.addTextChangedListener(SearchTextWatcher(binding, 0))
        // Search icon click listener: a blank query never reaches the view model; a new query
        // starts again from page 1 and hides the keyboard.
        binding.searchIcon.setOnClickListener(SearchInputClickListener(this, binding, 0))

        // Clicking a result plays it.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let { viewModel.handleEvent(ItemClick(it)) }
        }
        // The heart collects or uncollects the station.
        mAdapter.addOnItemChildClickListener(R.id.collected) { adapter, _, position ->
            adapter.getItem(position)?.let { viewModel.handleEvent(CollectRS(it, position)) }
        }
        // The page waits for no data before it can be used: its content replaces the loading page.
        showSuccess()
    }

    /**
     * Observes the ViewModel's event stream.
     */
    override fun initData() {
        viewModel.mviFlow.observeEvent(this) { uiEvent ->
            when (uiEvent) {
                is ShowToast -> ToastUtils.show(uiEvent.message)
                // A null index means more than one row may have changed.
                is NotifyItemChanged -> uiEvent.index?.let { mAdapter.notifyItemChanged(it) } ?: mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Collects hot words and search results while the fragment is started.
     */
    override fun initListeners() {
        /**
         * Collects and displays hot words as tags.
         */
        lifecycleScope.launch {
            // Collection is cancelled when the fragment falls below STARTED and restarts on the
            // next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an unfinished rebuild when a new list arrives. The old
                // tags are cleared before the new ones are added.
                viewModel.hotWords.collectLatest { list ->
                    binding.tags.removeAllViews()
                    //热词
                    binding.tags.visibility = View.INVISIBLE
                    // At most 15 hot words become tags; the rest of the list is ignored.
                    list.forEachIndexed { index, text ->
                        if (index < 15) {
                            val hotSearchButton = TextView(requireContext())
                            hotSearchButton.apply {
                                this.text = text
                                this.textSize = 14f
                                this.setTextColor(Color.WHITE)
                                // A newly created TextView is not selected, so this picks
                                // bg_btn_big.
                                this.background = ContextCompat.getDrawable(
                                    requireContext(),
                                    if (isSelected) R.drawable.bg_btn_selected else R.drawable.bg_btn_big
                                )
                                this.setPadding(SizeUtils.dp2px(18f), SizeUtils.dp2px(4f), SizeUtils.dp2px(18f), SizeUtils.dp2px(4f))
                                // Puts the word into the input and presses search; restricted
                                // users (power 2) get the login dialog instead.
                                setOnClickListener(SearchInputClickListener(this@SearchFragment, text, 1))

                                ViewEffectUtil.setFocusEffect(arrayOf<View>(this), floatArrayOf(0.5f))
                                binding.tags.addView(this)
                                // Hide a tag that does not fit into the width of the tag group
                                this.post {
                                    // Posted so the check runs after the tag has been placed. A
                                    // tag whose right edge passes the group's measured width is
                                    // removed from the layout rather than wrapped.
                                    if (right > binding.tags.measuredWidth) {
                                        visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                    // The group stays INVISIBLE while it is rebuilt. This post is queued after
                    // each tag's own width check, so tags that will be hidden are not seen first.
                    binding.tags.post {
                        binding.tags.visibility = View.VISIBLE
                    }
                }
            }
        }

        /**
         * Collects UI state changes and updates the adapter accordingly.
         */
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A totalResults of -1 is shown as 0, so "label (-1)" never appears; any other
                // count is shown as it is.
                viewModel.uiState.collectLatest { state ->
                    binding.numOfQueryResult.text = String.format(
                        "%s (%d)",
                        R.string.search_result.myString,
                        state.maxCount.takeIf { it != -1 } ?: 0
                    )
                    val isFirstPage = state.page == 1
                    // A failure on the first page shows an error view whose button retries with
                    // the current input text. Failures on later pages fall through and keep the
                    // loaded items.
                    if (isFirstPage && state.uiState == UIState.Failed) {
                        val errorLayout =
                            LayoutLoginStateErrorBinding.inflate(layoutInflater, FrameLayout(
                                requireContext()
                            ), false)
                        errorLayout.bt.setOnClickListener {
                            search(binding.searchInput.text.toString())
                        }
                        mAdapter.stateView = errorLayout.root
                        mAdapter.submitList(emptyList())
                        // Ending the load state stops further load-more requests for this result.
                        adapterHelper.trailingLoadState = LoadState.NotLoading(true)
                        return@collectLatest
                    }
                    // A first page with no cases shows the no-result view instead of an empty
                    // grid.
                    if (isFirstPage && state.list.isEmpty()) {
                        val emptyLayout =
                            LayoutEmptyBinding.inflate(layoutInflater, FrameLayout(requireContext()), false)
                        emptyLayout.text.textSize = 30f
                        emptyLayout.text.text =
                            R.string.no_search_result.myString
                        mAdapter.stateView = emptyLayout.root
                        mAdapter.submitList(emptyList())
                        adapterHelper.trailingLoadState = LoadState.NotLoading(true)
                        return@collectLatest
                    }
                    // Cleared so the empty or error view from an earlier result does not stay once
                    // items arrive.
                    mAdapter.stateView = null
                    mAdapter.submitList(state.list) {
                        /**
                         * Reports the end of paging once all results are shown; until then the
                         * next page may be loaded.
                         */
                        adapterHelper.trailingLoadState = LoadState.NotLoading(state.list.size >= state.maxCount)
                    }
                }
            }
        }
    }


    fun search(search: String) {
        viewModel.handleEvent(DoSearch(search))
    }

}
