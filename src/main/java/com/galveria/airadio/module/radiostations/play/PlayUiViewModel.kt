/*
 * Turns the shared player's playback and media-item flows into one PlayViewState for the play
 * screen, and turns screen actions into one-shot events or player commands. Two coroutines started
 * in init feed _uiState: one formats the position into elapsed text and a progress percentage, the
 * other sets title and artwork and restarts the favorite lookup. An observer built from this view
 * model is registered on FmAppViewModel.collectionObservable in init and removed in onCleared.
 * Collect clicks pass login and membership checks before the current record is emitted.
 */
package com.galveria.airadio.module.radiostations.play

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galveria.airadio.common.mvi.createSharedFlow
import com.galveria.airadio.common.mvi.emitEvents
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import com.galveria.airadio.media.play.DependencyProvider
import com.galveria.airadio.media.play.PlayViewModel
import com.galveria.airadio.media.play.ToggleAction
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.account.UserType
import com.galveria.airadio.module.app.FmAppViewModel
import com.galveria.airadio.repo.CollectionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.AppSettings
import util.Logger2
import java.math.BigDecimal
import java.math.RoundingMode

class PlayUiViewModel : ViewModel() {

    /**
     * Holds the running favorite lookup so a newer media item can cancel it before a stale result
     * overwrites fav.
     */
    internal var favoriteJob: Job? = null

    private val player: PlayViewModel by lazy { DependencyProvider.playViewModel }

    private val favoriteRepository by lazy { AppSettings.dao }

    private val _uiState = MutableStateFlow(
        PlayViewState(
            playState = 1,
            isPlaying = false,
            iconUri = null,
            title = "",
            timeTxt = "00:00",
            progress = 0,
            fav = false
        )
    )

    val uiState: StateFlow<PlayViewState> = _uiState.asStateFlow()

    private val _events = createSharedFlow<List<PlayAction>>()
    val events = _events.asSharedFlow()

    /**
     * Keeps a reference to this view model, so the registration in init must be paired with the
     * removal in onCleared.
     */
    private val playerListener = PlayFavoriteObserver(this)

    init {
        viewModelScope.launch {
            // collectLatest abandons work on an older playback state as soon as a newer one
            // arrives.
            player.playbackState.collectLatest {
                var timeTxt = "00:00"
                var progress = 0
                // Integer division truncates toward zero, so positions down to -999 ms still pass;
                // anything lower leaves the text at 00:00 and progress at 0.
                if (it.currentPosition / 1000 >= 0) {
                    val unit = 60L
                    val sec = it.currentPosition / 1000 % unit
                    val min = it.currentPosition / 1000 / unit % unit
                    val hour = it.currentPosition / 1000 / unit / unit

                    // Example: 3,725,000 ms gives 3725 s, so hour 1, min 2, sec 5 and "01:02:05";
                    // 125,000 ms gives "02:05"; under one second keeps "00:00". For progress, 200
                    // s gives 200 % 180 = 20, then 20/180 = 0.11, so 11.
                    if (hour > 0) {
                        timeTxt = "%02d:%02d:%02d".format(hour, min, sec)
                    } else if (min > 0) {
                        timeTxt = "%02d:%02d".format(min, sec)
                    } else if (sec > 0) {
                        timeTxt = "00:%02d".format(sec)
                    }
                    // Progress runs through a 180-second cycle, as a percentage
                    progress = (BigDecimal((it.currentPosition / 1000) % 180).divide(
                        BigDecimal(180), 2, RoundingMode.HALF_UP
                    ) * BigDecimal("100")).toInt()
                }

                // update does an atomic read-modify-write, so title, iconUri and fav set by the
                // other paths are kept.
                _uiState.update { st ->
                    st.copy(
                        isPlaying = it.isPlaying,
                        playState = it.playerState,
                        timeTxt = timeTxt,
                        progress = progress
                    )
                }
            }
        }
        viewModelScope.launch {
            player.mediaItemState.collectLatest {
                // Cancelling first means only the lookup for the latest item can set fav.
                favoriteJob?.cancel()
                favoriteJob = viewModelScope.launch {
                    updateFavoriteIcon()
                }
                // A null media item gives an empty title and no artwork.
                _uiState.value = uiState.value.copy(
                    title = it?.mediaMetadata?.title?.toString() ?: "",
                    iconUri = it?.mediaMetadata?.artworkUri
                )
            }
        }

        FmAppViewModel.collectionObservable.addObserver(playerListener)

    }

    /**
     * Sets fav true only when the current media id is non-blank, a stored record exists for it
     * (read on the IO dispatcher), and CollectionRepository finds an entry for that record's id;
     * any missing step leaves fav false.
     */
    suspend fun updateFavoriteIcon() {
                    var collection: RadioStationGenreSearchBean.Data.CollectionBean? = null
                    val currentMediaId = player.getCurrentMediaId()
                    if (!currentMediaId.isNullOrBlank()) {
                        val record = withContext(Dispatchers.IO) {
                            favoriteRepository.getById(currentMediaId)
                        }
                        record?.let {
                            collection = CollectionRepository.queryById(it.id)
                        }
                    }
                    Logger2.log(Log.DEBUG, "PlayUiViewModel", "updateFav setState")
                    _uiState.value = uiState.value.copy(fav = collection != null)
    }

    /**
     * Unregisters the observer added in init.
     */
    override fun onCleared() {
        FmAppViewModel.collectionObservable.removeObserver(playerListener)
    }

    /**
     * Collect and content clicks run in viewModelScope and emit events, while a toggle click goes
     * straight to the player.
     */
    fun dispatchAction(action: PlayAction) {
        when (action) {
            is BtnCollectClick -> {
                viewModelScope.launch {
                    // Anonymous users get a login toast plus the VIP dialog, and nothing more
                    // happens.
                    if (LoginManager.userType.value == UserType.ANONYMOUS) {
                        _events.emitEvents(
                            ShowShort(com.galveria.airadio.R.string.please_login_first),
                            ShowVipDialog
                        )
                        return@launch
                    }

                    // When this membership check is true, only the VIP dialog is shown.
                    if (LoginManager.hasMembershipPower5()) {
                        _events.emitEvents(ShowVipDialog)
                        return@launch
                    }

                    Logger2.log(
                        Log.DEBUG,
                        "PlayUiViewModel",
                        "userType2:${LoginManager.userType.value},favoriteNeedVip:${LoginManager}.favoriteNeedVip "
                    )

                    // With no current media id or no stored record for it, no event is emitted.
                    val record = player.getCurrentMediaId()?.let {
                        favoriteRepository.getById(it)
                    }

                    record?.let { bean ->
                        viewModelScope.launch {
                            _events.emitEvents(
                                CollectRecordState(bean)
                            )
                        }
                    }
                }
            }

            is ShowContentClick -> {
                viewModelScope.launch {
                    _events.emitEvents(
                        ShowContent
                    )
                }
            }

            is BtnToggleClick -> player.handleEvent(ToggleAction.INSTANCE)
        }
    }

}
