/*
 * Backs the home screen by mirroring the shared player's playback flags and current item into a
 * PlayState flow for the play panel. It keeps the user's collection list in a CollectState flow
 * and turns HomeAction intents into player events, collection inserts or deletes, and one-shot
 * effects. Three coroutines started in init drive refreshes: a login-type change re-fetches the
 * list, and every media-item change also rechecks whether the item is collected. Each refresh
 * cancels the previous job of its kind, so only the newest result is written. The observer added
 * to collectionObservable during init is removed in onCleared.
 */
package com.galveria.airadio.module.home

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import com.galveria.airadio.R
import com.galveria.airadio.common.UIState
import com.galveria.airadio.common.mvi.createSharedFlow
import com.galveria.airadio.common.mvi.emitEvents
import com.galveria.airadio.media.play.DependencyProvider
import com.galveria.airadio.media.play.NextAction as PlayerNext
import com.galveria.airadio.media.play.PlayItemClick as PlayerItemClick
import com.galveria.airadio.media.play.PlayViewModel
import com.galveria.airadio.media.play.PreviousAction as PlayerPrevious
import com.galveria.airadio.media.play.ToggleAction as PlayerToggle
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.account.UserType
import com.galveria.airadio.module.app.FmAppViewModel
import com.galveria.airadio.repo.CollectionRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.AppSettings
import util.Logger2 as Logger
import util.NetworkChecker

class HomeViewModel : ViewModel() {
    private val radioRepository = AppSettings.dao
    /**
     * Starts as null, so collectionFlow emits nothing until the first fetch writes a real state.
     */
    private val collectionState = MutableStateFlow<CollectState?>(null)
    /**
     * Skips only the initial null, so a new collector gets the state the list holds now and never
     * the initial null.
     */
    val collectionFlow = collectionState.filterNotNull()
    /**
     * Holds the running list fetch; each new fetch cancels it, so a slower, older fetch cannot
     * overwrite a newer result.
     */
    private var collectionJob: Job? = null
    /**
     * Lets a repeated FavoriteAction cancel the toggle still in progress before starting a new
     * one.
     */
    private var favoriteJob: Job? = null
    /**
     * Makes only the first OnResume trigger a load; later resumes do nothing.
     */
    private var dataLoaded = false

    private var favoriteStateJob: Job? = null
    /**
     * Placeholder with every flag false, empty texts and no artwork, kept until the player's flows
     * report.
     */
    val uiState = MutableStateFlow(
        PlayState(false, false, false, false, "", "", "", null, false)
    )

    /**
     * Fetched from DependencyProvider on first use rather than at construction; NONE mode adds no
     * locking around that first access.
     */
    private val player: PlayViewModel by lazy(LazyThreadSafetyMode.NONE) { DependencyProvider.playViewModel }

    private val appViewModelListener = HomeViewModelUpdateListener(this)

    /**
     * Each emission is a list, so one action can send several effects together, such as a message
     * followed by DismissDialog.
     */
    private val _effects = createSharedFlow<List<HomeAction>>()
    val effects: SharedFlow<List<HomeAction>> = _effects.asSharedFlow()

    /**
     * A new collector gets the state the panel holds now (the placeholder until the player reports),
     * then every change.
     */
    val uiStateFlow: Flow<PlayState> =
        uiState.asStateFlow()


    // ------------------------------ 初始化逻辑 ------------------------------
    init {
        // 监听用户状态变化
        viewModelScope.launch {
            // Every change of user type reloads the collection list; anonymous users get an empty
            // list without a network call.
            LoginManager.userType.collectLatest { type ->
                Logger.log(Log.DEBUG, "HomeViewModel", "userType:collectLatest $type")
                fetchUserCollectionList()
            }
        }

        viewModelScope.launch {
            player.playbackState.collectLatest {
                // hasNext packs both directions: 3 enables next and previous, 2 only next, 1 only
                // previous. For example, 2 gives next = true and previous = false. The other
                // fields are preserved by copy.
                uiState.update { old ->
                    old.copy(
                        playing = player.playbackState.value.isPlaying,
                        next = it.hasNext == 3 || it.hasNext == 2,
                        previous = it.hasNext == 3 || it.hasNext == 1,
                        buffering = player.playbackState.value.playerState == Player.STATE_BUFFERING
                    )
                }
            }
        }

        // Paired with the removal in onCleared so the observable does not keep calling a cleared
        // view model.
        FmAppViewModel.collectionObservable.addObserver(appViewModelListener)

        viewModelScope.launch {
            // A new item changes which list entry should be marked selected and whether the
            // favorite flag is set, so both are refreshed. A null item leaves the title, counts
            // and artwork unchanged.
            player.mediaItemState.collectLatest {
                getFavoriteState()
                fetchUserCollectionList()

                if (it != null) {
                    // Missing extras show as "0" rather than an empty count.
                    uiState.value = uiState.value.copy(
                        radioTitle = it.mediaMetadata.title?.toString().orEmpty(),
                        // Counts and artwork come with the item (MediaItemMapper's extras).
                        subCount = (it.mediaMetadata.extras?.get("media.metadata.FAVOURITE_NUMBER") ?: 0).toString(),
                        playbackCount = (it.mediaMetadata.extras?.get("media.metadata.PLAY_NUMBER") ?: 0).toString(),
                        url = it.mediaMetadata.artworkUri
                    )
                }
            }
        }

        // Runs once at construction, independent of the collectors above.
        fetchUserCollectionList()
    }


    override fun onCleared() {
        // Only the observer is removed here; coroutines on viewModelScope are cancelled with the
        // scope.
        FmAppViewModel.collectionObservable.removeObserver(appViewModelListener)
    }

    // ------------------------------ 行为处理 ------------------------------
    fun handleAction(action: HomeAction) {
        when (action) {
            is ToggleAction -> {
                player.handleEvent(PlayerToggle.INSTANCE)
            }

            is NextAction -> {
                player.handleEvent(PlayerNext.INSTANCE)
            }

            is PreviousAction -> {
                player.handleEvent(PlayerPrevious.INSTANCE)
            }

            is FavoriteAction -> {
                Logger.log(Log.DEBUG, "HomeViewModel", "favoriteAction111")
                // Rapid taps cancel the unfinished toggle, so only the last one completes its
                // checks and calls.
                favoriteJob?.cancel()
                favoriteJob = viewModelScope.launch {
                    favoriteAction()
                }
            }

            is FavoriteActionByRadioId -> {
                // Not tied to a job, so overlapping taps each run. The local row is deleted only
                // when the loader's call reports true. Otherwise a non-blank message is shown as a
                // toast.
                viewModelScope.launch {
                    val pair = FmAppViewModel.collectionLoader.fetchById(action.item.radioId)
                    Logger.log(Log.DEBUG, "HomeViewModel", "collected: ${pair.first}")
                    if (pair.first) {
                        CollectionRepository.deleteById(action.item.id)
                    } else {
                        if (pair.second.isNotBlank()) {
                            _effects.emitEvents(ShowToast(pair.second))
                        }
                    }
                }
            }

            is FetchUserCollectionList -> {
                fetchUserCollectionList()
            }

            is OnResume -> {
                // Sets the flag before loading, so a second resume arriving before the load
                // finishes does not start another load.
                if (!dataLoaded) {
                    dataLoaded = true
                    fetchUserCollectionList()
                    getFavoriteState()
                }
            }

            is PlayItemClick -> {
                Logger.log(Log.DEBUG, "HomeViewModel", "collectionItemClick")
                // Tapping the entry that is already playing does not restart playback.
                if (action.item.id != player.getCurrentMediaId()) {
                    player.handleEvent(PlayerItemClick(action.item))
                }
            }
        }
    }

    /**
     * Cases are checked in order: no network gives Failed with an empty list; an anonymous user or
     * an empty or null result gives Success with an empty list; otherwise the entries are numbered
     * and marked. For example, with three entries where the second matches the playing id,
     * isSelect becomes 0,1,0 and position becomes 1,2,3.
     */
    internal fun fetchUserCollectionList() {
        collectionJob?.cancel()
        collectionJob = viewModelScope.launch {
            if (!NetworkChecker.isConnected()) {
                collectionState.value = CollectState(UIState.Failed, emptyList())
                return@launch
            }
            if (LoginManager.userType.value == UserType.ANONYMOUS) {
                collectionState.value = CollectState(UIState.Success, emptyList())
                return@launch
            }
            val list = FmAppViewModel.collectionLoader.fetchUserCollection()
            // Read after the fetch returns, so the marking matches whatever is playing when the
            // list arrives.
            val currentId = player.getCurrentMediaId()
            if (list.isNullOrEmpty()) {
                collectionState.value = CollectState(UIState.Success, emptyList())
                return@launch
            }
            list.forEachIndexed { index, item ->
                item.isSelect = if (currentId == item.id) 1 else 0
                item.position = index + 1
            }
            collectionState.value = CollectState(UIState.Success, list)
        }
    }

    /**
     * The flag is true only when a non-blank current id has a row in CollectionRepository; the
     * other panel fields are left untouched.
     */
    internal fun getFavoriteState() {
        favoriteStateJob?.cancel()
        favoriteStateJob = viewModelScope.launch {
            var state = false
            val mediaId = player.getCurrentMediaId()
            if (!mediaId.isNullOrBlank()) {
                val bean = CollectionRepository.queryById(mediaId)
                state = bean != null
            }
            uiState.update {
                it.copy(
                    favorite = state
                )
            }
        }
    }


    /**
     * Anonymous users get a login prompt, and users for whom hasMembershipPower5 returns true get
     * only DismissDialog. Everyone else toggles the collection state of the current item: it is
     * added if it has no row, removed if it has one. Each change first needs the loader's call to
     * return true.
     */
    private suspend fun favoriteAction() {
        if (LoginManager.userType.value == UserType.ANONYMOUS) {
            _effects.emitEvents(ShowShort(R.string.please_login_first), DismissDialog)
            Logger.log(Log.DEBUG, "HomeViewModel", "favoriteAction isAnonymous ")
            return
        }
        if (LoginManager.hasMembershipPower5()) {
            _effects.emitEvents(DismissDialog)
            Logger.log(Log.DEBUG, "HomeViewModel", "favoriteAction showVipDialogFav ")
            return
        }
        Logger.log(Log.DEBUG, "HomeViewModel", "favoriteAction launch1 ")
        val id = player.getCurrentMediaId()
        val record = if (!id.isNullOrBlank()) radioRepository.getById(id) else null
        val bean = if (!id.isNullOrBlank()) CollectionRepository.queryById(id) else null
        if (bean == null) {
            // Without a radio record there is no radioId to send and nothing to insert, so the tap
            // is ignored.
            if (record == null) return
            val pair = FmAppViewModel.collectionLoader.fetchById(record.radioId)
            if (pair.first) {
                CollectionRepository.insert(record.toCollectionInfo())
            } else {
                if (pair.second.isNotBlank()) {
                    _effects.emitEvents(ShowToast(pair.second))
                }
            }
            return
        }
        // An existing row means the item is already collected, so this path removes it.
        val pair = FmAppViewModel.collectionLoader.fetchById(bean.radioId)
        if (pair.first) {
            CollectionRepository.deleteById(bean.id)
        } else {
            if (pair.second.isNotBlank()) {
                _effects.emitEvents(ShowToast(pair.second))
            }
        }
    }

}
