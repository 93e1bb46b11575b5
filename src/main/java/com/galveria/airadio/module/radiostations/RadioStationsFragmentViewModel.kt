/*
 * Holds the all-stations list and header. reload fetches the country's genres and then page 1,
 * fetchStations adds later pages, and every result goes out as a new StationsState. items collects
 * the stations of every page loaded, and loadJob tracks the load that writes them. A favourite tap
 * toggles its row at once and undoes it on failure, while the player's media items and the app's
 * collection changes update single rows.
 */
package com.galveria.airadio.module.radiostations

import com.blankj.utilcode.util.StringUtils
import actions.StationAction
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import com.galveria.airadio.R
import com.galveria.airadio.common.UIState
import com.galveria.airadio.common.mvi.createSharedFlow
import com.galveria.airadio.common.mvi.emitEvents
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import com.galveria.airadio.http.httpargs.FetchRSByTagArgs
import com.galveria.airadio.http.httpargs.TagListArgs
import com.galveria.airadio.media.play.DependencyProvider
import com.galveria.airadio.media.play.OtherItemClick
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.account.UserType
import com.galveria.airadio.module.app.FmAppViewModel
import com.galveria.airadio.module.radiostations.detail.PageRequest
import com.galveria.airadio.repo.CollectionRepository
import com.galveria.airadio.util.CountryUtil
import di.ServiceLocator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import util.Logger2
import utils.ToastUtils

private const val TAG = "RadioStationsFragmentViewModel"

/**
 * The all-stations page: the genres of the current country as header tags, and the stations of the
 * chosen genre (filter.keyword, null for every genre) page by page.
 */
class RadioStationsFragmentViewModel : ViewModel() {

    private val dataSource by lazy { ServiceLocator.remoteDataSource.value }
    private val player by lazy { DependencyProvider.playViewModel }

    /** The genre chosen in the header; null lists the stations of every genre. */
    val filter = StationsFilter()

    /** Next page to fetch, and whether load more may run (restricted users stay on page 1). */
    @JvmField
    val pageState = PageRequest()

    /**
     * The stations of all pages loaded so far; states get copies, so later changes here do not
     * alter a state already sent.
     */
    private val items = arrayListOf<RadioModelBean>()
    private var tagState = TagState(UIState.Loading)
    /**
     * The running reload or page load; reload and refresh cancel it so that a late reply cannot
     * add to a cleared list.
     */
    private var loadJob: Job? = null

    private val states = MutableStateFlow(
        StationsState(UIState.Loading, emptyList(), "0", 1, tagState, "")
    )
    val viewStates: StateFlow<StationsState> = states

    /**
     * Events go out in batches, so a toast and the login dialog arrive together.
     */
    private val events = createSharedFlow<List<RadioEvent>>()
    val pageEvents = events.asSharedFlow()

    /**
     * Added to the collection observable in init and removed in onCleared.
     */
    private val observer = StationsObserver(this)

    init {
        // A new country or a new user starts over with the genres and the first page.
        viewModelScope.launch {
            FmAppViewModel.uiStateFlow.collect { reload() }
        }
        viewModelScope.launch {
            LoginManager.loginEventFlow.collect { reload() }
        }
        // The playing station is marked in the list.
        viewModelScope.launch {
            // Only the media items among the player's events mark a row.
            player.events.filterIsInstance<MediaItem>().collectLatest { markPlaying(it.mediaId) }
        }
        FmAppViewModel.collectionObservable.addObserver(observer)
        reload()
    }

    override fun onCleared() {
        FmAppViewModel.collectionObservable.removeObserver(observer)
    }

    fun dispatch(action: StationAction) {
        Logger2.log(Log.DEBUG, TAG, "dispatch: $action")
        when (action) {
            is FetchStationRequest -> fetchStations(action.refresh)
            is ClickMore -> {
                // Stored in tagState so that every later state carries the same value.
                tagState = tagState.copy(more = action.more)
                states.value = states.value.copy(tagstate = tagState)
            }
            is PlayItemClick -> player.handleEvent(OtherItemClick(action.item))
            is CollectRS -> viewModelScope.launch { collectRS(action.item, -1) }
            is CollectItemClick -> viewModelScope.launch {
                // Anonymous users are asked to sign in, restricted users to become members.
                when {
                    LoginManager.userType.value == UserType.ANONYMOUS ->
                        events.emitEvents(ShowShort(R.string.please_login_first), ShowLoginDialog)
                    // Users with this restriction get only the login dialog, with no toast.
                    LoginManager.hasMembershipPower5() -> events.emitEvents(ShowLoginDialog)
                    else -> collectRS(action.item, action.position)
                }
            }
        }
    }

    private fun reload() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            items.clear()
            pageState.currentPage.set(1)
            states.value = states.value.copy(uiState = UIState.Loading, list = emptyList(), page = 1)
            val countryId = CountryUtil.getCurrentCountryId()
            // Size Int.MAX_VALUE asks for all tags on one page; the value is null when the request
            // fails or brings no records.
            val tags = dataSource.fetchRSTags(TagListArgs(countryId, Int.MAX_VALUE, 1))
                .getOrNull()?.data?.records
            // The first tag lists every genre; a genre the country lacks is dropped.
            if (filter.keyword != null && tags?.contains(filter.keyword) != true) filter.keyword = null
            // By here a failed tag request has also cleared the keyword, since the check above
            // fails on null tags. Example: keyword "Jazz" with tags lacking it becomes null, so
            // page 1 lists every genre. A failure marks only the header; the stations still load.
            tagState = if (tags == null) {
                TagState(UIState.Failed)
            } else {
                // The all-genres label is placed before the country's tags.
                TagState(UIState.Success, false, listOf<Any>(StringUtils.getString(R.string.all_genres)) + tags, "0", false, filter.keyword)
            }
            loadPage(countryId, 1)
        }
    }

    /**
     * Without refresh it loads pageState's current page, which the last success set to its page
     * plus one; a page that failed is requested again.
     */
    private fun fetchStations(refresh: Boolean) {
        if (refresh) {
            // Cancelling and clearing come first, so a pending page of the old list cannot land in
            // the new one.
            loadJob?.cancel()
            items.clear()
            pageState.currentPage.set(1)
        }
        val page = pageState.currentPage.get()
        // The country is read when the coroutine runs, not when the call comes in.
        loadJob = viewModelScope.launch { loadPage(CountryUtil.getCurrentCountryId(), page) }
    }

    private suspend fun loadPage(countryId: String, page: Int) {
        // Only the first page shows a loading view; later pages show the list's loading footer.
        if (page == 1) states.value = states.value.copy(uiState = UIState.Loading, page = page, tagstate = tagState)
        // A null keyword asks for every genre; the page size comes from PageRequest.
        val data = dataSource.fetchRSByTag(FetchRSByTagArgs(countryId, page, PageRequest.getPageSize(), filter.keyword))
        if (data == null) {
            // On failure the rows loaded so far stay shown and currentPage is unchanged, so the
            // same page is retried.
            states.value = states.value.copy(uiState = UIState.Failed, list = items.toList(), page = page, tagstate = tagState)
            return
        }
        data.records?.forEach { items.add(RadioModelBean.create(it)) }
        // Example: page 1 loads and sets 2, so the next load more asks for page 2; missing records
        // still advance the page.
        pageState.currentPage.set(page + 1)
        val total = (data.total ?: 0).toString()
        // The header keeps the total and the keyword that the page was fetched with.
        tagState = tagState.copy(maxSize = total, tag = filter.keyword)
        // A first page renews the header (count, chosen chip); later pages leave it as shown.
        states.value = StationsState(
            UIState.Success, items.toList(), total, page, tagState.copy(newTag = page == 1),
            System.currentTimeMillis().toString()
        )
    }

    private fun markPlaying(mediaId: String) {
        // When the station is not in the list, the current marks stay as they are.
        if (items.none { it.playRecord.id == mediaId }) return
        // Fresh beans are built with playing set to true only for rows matching the id; the old
        // beans are replaced, not changed.
        val marked = items.map { RadioModelBean(it.playRecord, it.playRecord.id == mediaId) }
        items.clear()
        items.addAll(marked)
        // The new timestamp makes the state differ from the last one, so the StateFlow, which
        // drops equal values, emits it.
        states.value = states.value.copy(list = items.toList(), tagstate = tagState, updateTime = System.currentTimeMillis().toString())
    }

    private suspend fun collectRS(item: RadioStationGenreSearchBean.Data.Record, position: Int) {
        // The row changes first and changes back when the server refuses.
        if (position != -1) {
            // An unset status counts as not a favourite, so the row turns on.
            item.collectionStatus = !(item.collectionStatus ?: false)
            events.emitEvents(NotifyItemChanged(position))
        }
        // Read before the request: a local row means this tap removes the favourite.
        val collect = CollectionRepository.queryById(item.id)
        val res = FmAppViewModel.collectionLoader.fetchById(item.radioId)
        // first tells whether the request succeeded; second holds the server's message, which is
        // shown when it is not blank.
        if (res.first) {
            // On success the local table follows: with no row one is inserted, and an existing row
            // is deleted.
            if (collect == null) {
                CollectionRepository.insert(item.toCollectionInfo())
            } else {
                CollectionRepository.deleteById(item.id)
            }
        } else {
            if (res.second.isNotBlank()) {
                ToastUtils.show(res.second)
            } else {
                events.emitEvents(ShowShort(R.string.error_favorite_failed))
            }
            if (position != -1) {
                // Toggled back to the value it had before the tap.
                item.collectionStatus = !(item.collectionStatus ?: false)
                events.emitEvents(NotifyItemChanged(position))
            }
        }
    }

    /**
     * A favourite changed somewhere: the station's heart follows the local collection table.
     */
    suspend fun update(id: String) {
        // When several rows share the id, only the last one is updated; a station that has not
        // been loaded is ignored.
        val station = items.lastOrNull { it.playRecord.id == id } ?: return
        station.playRecord.collectionStatus = CollectionRepository.queryById(id) != null
        // The position is looked up in the current state's visibleList; a row not in it gets the
        // new flag with no redraw.
        val position = states.value.visibleList.indexOf(station)
        if (position != -1) events.emitEvents(NotifyItemChanged(position))
    }
}

/**
 * The header's choice of genre.
 */
class StationsFilter {
    /**
     * Cleared by reload when the country's tags lack it or fail to load.
     */
    var keyword: String? = null
}
