/*
 * Drives a station search screen: intents come in through handleEvent, lasting state goes out on
 * the hotWords and uiState flows, and one-off events such as toasts and row refreshes go out on
 * mviFlow. Searches are paged through pageTracker. Its page is read when a search starts and
 * advanced only after a successful result, so a load-more repeats the query in searchText at the
 * next page. Favourite toggles change the record first and roll back if the remote call fails. Hot
 * words load at creation and again on every emission of the app-wide UI state.
 */
package com.galveria.airadio.module.search

import com.blankj.utilcode.util.StringUtils
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galveria.airadio.R
import com.galveria.airadio.common.UIState
import com.galveria.airadio.common.mvi.createSharedFlow
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.Record
import com.galveria.airadio.http.httpargs.search.SearchHotWordsArgs
import com.galveria.airadio.media.play.OtherItemClick
import com.galveria.airadio.media.play.PlayViewModel
import com.galveria.airadio.module.app.FmAppViewModel
import com.galveria.airadio.repo.CollectionRepository
import com.galveria.airadio.util.CountryUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import paging.PageTracker
import util.Logger2 as Logger
import utils.ToastUtils

private const val TAG = "SearchViewModel"

class SearchViewModel : ViewModel() {

    private val repository: SearchRepo = SearchRepo()

    private val _hotWords = MutableStateFlow<List<String>>(emptyList())

    val hotWords = _hotWords.asStateFlow()

    /**
     * Starts as Success with an empty list at page 1, so the screen shows no results before the
     * first search.
     */
    private val _uiState = MutableStateFlow(
        SearchViewState(
            UIState.Success,
            maxCount = 0,
            list = emptyList(),
            page = 1
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Nothing in this class writes it; LoadMoreEvent reuses it as the query for the next page.
     */
    var searchText = ""

    private var hotWordsJob: Job? = null

    private var searchJob: Job? = null

    /**
     * Carries one-off events, such as toasts and row refreshes, which the UI collects through
     * mviFlow.
     */
    private val mviChannel = createSharedFlow<SearchAction>()

    val mviFlow = mviChannel.asSharedFlow()

    fun handleEvent(intent: app.util.AppBase) {
        when (intent) {

            is FetchHotWords -> {
                fetchHotWords()
            }

            is ItemClick -> {
                val item = intent.item
                // 内部去重，
                if (item.id != selectedRecord?.id) {
                    // Stored before the launch, so a quick second tap on the same station is
                    // dropped even while the first click is still running.
                    selectedRecord = item
                    viewModelScope.launch {
                        itemClick(item)
                    }
                }
            }

            is CollectRS -> {
                viewModelScope.launch {
                    collectRS(intent.item, intent.index)
                }
            }

            is DoSearch -> {
                // The page comes from pageTracker, not from the intent, so it is whatever page
                // follows the last successful search.
                val page = pageTracker.page.get()
                val country = CountryUtil.getCurrentCountryId()
                searching = false
                // Cancelling the running search keeps a slower, older query from overwriting the
                // records of a newer one.
                searchJob?.cancel()
                searchJob = viewModelScope.launch {
                    doSearch(intent.str, page, pageTracker.pageSize, country)
                }
            }

            // The next page of the query last started from the input (searchText).
            is LoadMoreEvent -> handleEvent(DoSearch(searchText))

        }
    }

    fun fetchHotWords() {
        hotWordsJob?.cancel()
        // Runs on IO, and cancelling the previous job means only the newest request can emit its
        // result.
        hotWordsJob = viewModelScope.launch(Dispatchers.IO) {

            Logger.log(Log.DEBUG, TAG, "fetch Hot word.")
            val args = SearchHotWordsArgs(countryId = CountryUtil.getCurrentCountryId())
            val result = repository.remote.fetchSearchPageHotWords(args)

            if (result.isFailure) {
                Logger.log(
                    Log.DEBUG,
                    TAG,
                    "fetch Hot word fail. error: ${result.exceptionOrNull()} "
                )
                // On failure the earlier hot words stay in place.
                return@launch
            }
            val hotWordBean = result.getOrNull()
            val hotWordsList: List<String> = hotWordBean?.data ?: emptyList()
            _hotWords.emit(hotWordsList)
            Logger.log(
                Log.DEBUG,
                TAG,
                "fetch Hot word success.size: ${hotWordsList.size}"
            )
        }
    }

    var searching = false

    /**
     * 保存当前选中的字段
     */
    var selectedRecord: Record? = null

    /**
     * 搜索分页：当前页码与每页条数
     */
    var pageTracker: PageTracker = PageTracker(pageSize = 15)

    /**
     * 搜索到的数据
     */
    private val records = arrayListOf<Record>()

    /**
     * 去重后的搜索结果，第 1 页时清空
     */
    private val seenRecords = mutableSetOf<Record>()

    /**
     * The repository returns a triple: the records or null, the total count with -1 meaning
     * failure, and a third value that is shown as a toast when the records are null.
     */
    private suspend fun doSearch(text: String, page: Int, pageSize: Int, country: String) {
        val triple = repository.searchByWord(text, page, pageSize, country)

        if (page == 1) {
            seenRecords.clear()
        }

        seenRecords.addAll(triple.first ?: emptyList())

        if (triple.first == null) {
            mviChannel.emit(ShowToast(triple.third.toString()))
        }

        // On page 1 the accumulated list is replaced; on later pages the new records are appended
        // after the earlier ones.
        if (pageTracker.page.get() == 1) {
            records.clear()
        }

        records.addAll(triple.first ?: emptyList())

        Logger.log(Log.DEBUG, TAG, "pageInfo=${pageTracker.page.get()} ${records.size}")

        val pageNo = pageTracker.page.get()
        // Example: page 1 succeeds with a count of 40, so the state reports page 1 and the tracker
        // moves to 2. If the count is -1, the state is Failed and the tracker stays, so the next
        // load-more asks for the same page again.
        _uiState.value = SearchViewState(
            uiState = if (triple.second == -1) UIState.Failed else UIState.Success.also { pageTracker.page.incrementAndGet() },
            maxCount = triple.second,
            list = records.toList(),
            page = pageNo
        )
    }

    /**
     * Toggles the favourite first and refreshes the row at index, then asks the collection loader.
     * A true first value syncs the local collection store; anything else restores the old status,
     * refreshes the row again and shows the loader's message or a default error.
     */
    private suspend fun collectRS(data: Record, index: Int) {
        Logger.log(Log.DEBUG, TAG, "initAdapter: ${data.radioId}")
        val originalStatus = data.collectionStatus
        // A null status counts as not collected, so it becomes true.
        data.collectionStatus = !(data.collectionStatus ?: false)

        mviChannel.emit(NotifyItemChanged(index))

        FmAppViewModel.collectionLoader.fetchById(data.radioId).apply {
            Logger.log(Log.DEBUG, TAG, "collectRS: ${this.first} ${this.second} colorstate =${data.collectionStatus}")
            when {
                this.first -> {
                    if (data.collectionStatus == true) {
                        CollectionRepository.insert(data.toCollectionInfo())
                    } else {
                        CollectionRepository.deleteById(data.id)
                    }
                }

                else -> {
                    data.collectionStatus = originalStatus
                    mviChannel.emit(NotifyItemChanged(index))
                    if (this.second.isNotBlank()) {
                        ToastUtils.show(this.second)
                    } else {
                        ToastUtils.show(StringUtils.getString(R.string.error_favorite_failed))
                    }
                }
            }
        }
    }

    private val player by lazy {
        PlayViewModel.instance
    }

    /**
     * Marks the clicked record selected and clears the flag on every other selected record. The
     * player gets the click only when a selected entry in records has the clicked id. The refresh
     * is sent with null instead of one index, because both the old and the new selection rows can
     * change.
     */
    private suspend fun itemClick(data: Record) {
        data.isSelected = true
        records.filter { it.isSelected }.forEach {
            if (it.id != data.id) {
                it.isSelected = false
            } else {
                player.handleEvent(OtherItemClick(data))
            }
        }
        mviChannel.emit(NotifyItemChanged(null))
    }

    /**
     * Loads hot words once at creation, then again each time the app-wide state flow emits; the
     * collection runs until the view model's scope is cleared.
     */
    init {
        fetchHotWords()
        viewModelScope.launch {
            // A country chosen and announced: its hot words.
            FmAppViewModel.uiStateFlow.collect() {
                fetchHotWords()
            }
        }
    }
}
