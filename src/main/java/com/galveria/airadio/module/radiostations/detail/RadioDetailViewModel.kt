/*
 * Drives a radio station detail list: pages of stations are fetched by radioKey, gathered in
 * items, and published through uiStateFlow, while one-shot UI actions go out through effectFlow.
 * handleIntent is the entry point. The init intent resolves a display name and starts the first
 * fetch, and later intents page further, toggle favorites or start playback. Login events clear
 * the rows and reload from page 1. Play events rebuild the rows to mark the playing one. A
 * favorite toggle flips the row first, calls the remote loader, mirrors the result in
 * CollectionRepository and flips the row back on failure.
 */
package com.galveria.airadio.module.radiostations.detail

import android.util.Log
import com.blankj.utilcode.util.StringUtils
import androidx.media3.common.MediaItem
import com.blankj.utilcode.util.Utils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import mvi.LoginIntent
import com.galveria.airadio.common.UIState
import com.galveria.airadio.common.mvi.createSharedFlow
import com.galveria.airadio.common.mvi.emitEvents
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import com.galveria.airadio.media.play.DependencyProvider
import com.galveria.airadio.media.play.OtherItemClick
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.account.UserType
import com.galveria.airadio.module.app.FmAppViewModel
import com.galveria.airadio.module.radiostations.RadioModelBean
import com.galveria.airadio.repo.CollectionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import di.ServiceLocator
import org.json.JSONArray
import com.galveria.airadio.R
import util.Logger2
import utils.ToastUtils

private const val TAG = "RadioDetailViewModel"

class RadioDetailViewModel : ViewModel() {

    /**
     * Set by the first FetchDetailRequestInit, so later init intents only refresh radioKey and
     * radioName without fetching again.
     */
    private var started = false

    /**
     * Read by fetchDetail when each request launches, so it must be set before the fetch that
     * should use it.
     */
    private var radioKey = ""
    /**
     * Prefix of the result-count text; it comes from the tags resource or falls back to the
     * intent's name.
     */
    private var radioName = ""
    /**
     * The same instance is placed in the initial state, so paging changes made by fetchDetail show
     * through the state.
     */
    @JvmField
    val pageRequest = PageRequest()

    //列表数据
    private val items = arrayListOf<RadioModelBean>()

    /**
     * Carries batches of DetailAction such as toasts, the login dialog and single-row refreshes.
     */
    private val effects = createSharedFlow<List<DetailAction>>()
    val effectFlow = effects.asSharedFlow()

    //页面状态
    private val uiState = MutableStateFlow(
        PosterDetailState(
            uiState = UIState.Loading,
            list = arrayListOf(),
            total = 0,
            pageRequest = pageRequest,
            txt = "",
            updateTime = ""
        )
    )
    val uiStateFlow: StateFlow<PosterDetailState> = uiState


    private val mediaPlayer by lazy { DependencyProvider.playViewModel }

    /**
     * Registered in init and removed in onCleared.
     */
    private val observer = RadioDetailFavoriteObserver(this)

    init {
        viewModelScope.launch {
            // Each login event discards the gathered rows and restarts paging at page 1 before
            // fetching.
            LoginManager.loginEventFlow.collectLatest {
                items.clear()
                pageRequest.currentPage.set(1)
                fetchDetail(pageRequest)
            }
        }
        //监听试听眷改变 刷新列表
        viewModelScope.launch {
            // Each play event rebuilds every row, marking only the row whose id matches the media
            // id as playing. Events for stations not in this list, while no row plays, return early
            // and leave the list untouched.
            mediaPlayer.events.filterIsInstance<MediaItem>().collectLatest { mediaItem ->
                Logger2.log(Log.DEBUG, TAG, "mediaItem: ${mediaItem.mediaId} ")
                //更新列表中试听状态
                val item = items.firstOrNull {
                    // The isPlaying check lets an event for a station outside this list still go
                    // on, so the row that was playing gets cleared.
                    it.playRecord.id == mediaItem.mediaId || it.isPlaying
                } ?: return@collectLatest
                // Example: rows A (playing) and B. An event for B leaves A false and B true. An
                // event for C leaves both false.
                val newItems = items.map {
                    val isPlayState = (it.playRecord.id == mediaItem.mediaId)
                    // Only the playing flag is rebuilt; each new bean keeps the same playRecord
                    // object.
                    RadioModelBean(it.playRecord, isPlaying = isPlayState)
                }
                items.clear()
                items.addAll(newItems)
                Logger2.log(Log.DEBUG, TAG, "playMediaItemSharedFlow: ${items.toList()}")
                // list is the same items reference, so a fresh updateTime keeps the copy unequal
                // to the current value, which a StateFlow would otherwise conflate and drop.
                uiState.emit(
                    uiStateFlow.value.copy(
                        uiState = UIState.Success,
                        list = items,
                        updateTime = System.currentTimeMillis().toString()
                    )
                )
            }
        }
        // 监听收藏变化
        FmAppViewModel.collectionObservable.addObserver(observer)
    }

    /**
     * Unregisters so collectionObservable stops holding this view model.
     */
    override fun onCleared() {
        FmAppViewModel.collectionObservable.removeObserver(observer)
    }

    fun handleIntent(intent: LoginIntent) {
        when (intent) {
            is FetchDetailRequestInit -> {
                // The id serves both as the lookup key in the tags resource and as the request
                // key.
                val flowKey = intent.id
                var value: String? = null
                try {
                    // The resource holds a JSON array of objects. The first object that has
                    // flowKey supplies the name, because getString throws for a missing key and
                    // the inner catch moves on.
                    val tagsJson = Utils.getApp().getString(R.string.tags_array)
                    val jsonArray = JSONArray(tagsJson)

                    // 遍历查找 key 对应的值
                    for (i in 0 until jsonArray.length()) {
                        try {
                            value = jsonArray.getJSONObject(i).getString(flowKey)
                            break
                        } catch (e: Exception) {
                            // 当前 JSONObject 没有这个 key，继续查找下一个
                        }
                    }
                } catch (e: Exception) {
                    // A parse failure leaves value null, so the name falls back to intent.name.
                    e.printStackTrace()
                }
                radioName = value ?: run {
                    Logger2.warn("StringEx", "getArrayBykey $flowKey is null")
                    intent.name
                }
                radioKey = flowKey

                if (!started) {
                    // 仅首次加载时请求列表
                    started = true
                    fetchDetail(pageRequest)
                }
            }

            is FetchDetailRequest -> {
                // Paging state is read from and advanced on the intent's pageRequest, which need
                // not be the field.
                fetchDetail(intent.pageRequest)
            }

            is CollectRS -> {
                viewModelScope.launch {
                    // Position -1 skips the optimistic flip and the row refresh.
                    collectRS(intent.item, -1)
                }
                Logger2.log(Log.DEBUG, TAG, "collectRS id: $radioKey")
            }

            is CollectItemClick -> {
                viewModelScope.launch {
                    // Anonymous users get a toast and the login dialog, users with power 5 get
                    // only the dialog, and everyone else goes on to collect.
                    when (LoginManager.userType.value) {
                        UserType.ANONYMOUS -> {
                            effects.emitEvents(
                                ShowShort(R.string.please_login_first),
                                ShowLoginDialog,
                            )
                        }

                        else -> {
                            if (LoginManager.hasMembershipPower5()) {
                                effects.emitEvents(ShowLoginDialog)
                            } else {
                                val msg =
                                    "userType:${LoginManager.userType.value},favoriteNeedVip:${
                                        LoginManager.hasMembershipPower5()
                                    } "
                                Logger2.log(Log.DEBUG, TAG, msg)
                                viewModelScope.launch {
                                    collectRS(intent.item, intent.position)
                                }
                            }
                        }
                    }
                }
            }

            is PlayItemClick -> {
                Logger2.log(Log.DEBUG, TAG, "playItemClick id: $radioKey")
                mediaPlayer.handleEvent(OtherItemClick(intent.item))
            }
        }
    }

    private fun fetchDetail(pageRequest: PageRequest) {
        viewModelScope.launch {
            // Only the status changes to Loading; the rows shown so far stay.
            uiState.value = uiState.value.copy(
                uiState = UIState.Loading,
            )
            Logger2.log(Log.DEBUG, TAG, "fetchDetail pageRequest: $pageRequest")
            val result = ServiceLocator.remoteDataSource.value.fetchSpecialTopicListById(
                radioKey,
                pageRequest.currentPage.get().toLong(),
                PageRequest.getPageSize().toLong()
            )
            // On a null result the existing rows stay and the text reports zero results.
            if (result == null) {
                uiState.value = uiStateFlow.value.copy(
                    uiState = UIState.Failed,
                    list = items,
                    txt = "$radioName 0 ${StringUtils.getString(R.string.num_result)}"
                )
                return@launch
            }
            // Rows pile up across pages; only a login event clears them.
            result.records?.let {
                items.addAll(it.map { record -> RadioModelBean.create(record) })
            }
            val newItems = result.records.orEmpty()
            // Power 1 members never page further. Otherwise the page advances when this page has
            // rows, and an empty page ends the paging.
            if (LoginManager.hasMembershipPower1()) {
                //永久关闭加载更多
                pageRequest.allowLoading = false
            } else {
                // Example: page 1 returns 20 rows, so allowLoading becomes true and currentPage 2.
                // If page 2 returns none, loading stops and currentPage stays 2.
                if (newItems.isNotEmpty()) {
                    pageRequest.allowLoading = true
                    pageRequest.currentPage.incrementAndGet()
                } else {
                    pageRequest.allowLoading = false
                }
            }

            // A missing total shows as 0 in both the count and the text.
            uiState.value = uiStateFlow.value.copy(
                uiState = UIState.Success,
                list = items,
                total = result.total ?: 0,
                txt = "$radioName ${result.total ?: 0} ${StringUtils.getString(R.string.num_result)}"
            )

        }
    }

    /**
     * Toggles a station's favorite remotely. A position other than -1 also flips the row's flag
     * first and notifies that row.
     */
    private suspend fun collectRS(item: RadioStationGenreSearchBean.Data.Record, position: Int) {
        Logger2.log(Log.DEBUG, TAG, "initAdapter: ${item.radioId}")
        // 先切换列表中的收藏状态
        if (position != -1) {
            item.collectionStatus = !(item.collectionStatus ?: false)
            effects.emitEvents(NotifyItemChanged(position))
        }
        // Read before the remote call so that, on success, the local copy is toggled: inserted
        // when absent and deleted when present.
        val collect = CollectionRepository.queryById(item.id)

        // 收藏接口调用
        val res = FmAppViewModel.collectionLoader.fetchById(
            item.radioId,
        )
        // first is the success flag and second is a server message.
        if (res.first) {
            if (collect == null) {
                CollectionRepository.insert(item.toCollectionInfo())
            } else {
                CollectionRepository.deleteById(item.id)
            }
        } else {
            // A non-blank server message is shown as is; otherwise the generic failure string is
            // used.
            if (res.second.isNotBlank()) {
                ToastUtils.show(res.second)
            } else {
                effects.emitEvents(ShowShort(R.string.error_favorite_failed))
            }
            // 失败时恢复收藏状态
            if (position != -1) {
                // A second flip restores the value from before the optimistic change.
                item.collectionStatus = !(item.collectionStatus ?: false)
                effects.emitEvents(NotifyItemChanged(position))
            }
        }
    }

    /**
     * Syncs one row's favorite flag with CollectionRepository and refreshes that row; unknown ids
     * are ignored.
     */
    suspend fun updateCollection(id: String) {
        // 取最后一个匹配项
        val position = items.indexOfLast {
            it.playRecord.id == id
        }
        Logger2.log(Log.DEBUG, TAG, "${id}  collectionChange: $position")
        if (position == -1) return
        val collect = CollectionRepository.queryById(id)
        // Mutates the playRecord shared with the list already emitted, so only the
        // NotifyItemChanged below redraws it.
        items[position].playRecord.collectionStatus = collect != null
        effects.emitEvents(
            NotifyItemChanged(position)
        )
    }
}
