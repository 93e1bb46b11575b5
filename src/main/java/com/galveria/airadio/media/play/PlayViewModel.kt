/*
 * Sends playback actions from one shared intent flow to a Media3 MediaController connected to
 * RSPlayService. It exposes playback state, the current MediaItem and events as flows. The init
 * block starts the intent collector and then emits InitController, which builds the controller
 * asynchronously and attaches a position updater to the elapsed timer. Until the controller future
 * completes successfully, getController returns null, so controller-bound actions do nothing.
 * Click actions also store the chosen record, source type and playlist in internal fields that the
 * listener objects can reach through the `this` they are built with.
 */
package com.galveria.airadio.media.play

import android.util.Log
import android.content.ComponentName

import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken

import com.galveria.airadio.common.mvi.createSharedFlow
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import com.galveria.airadio.module.radiostations.play.PlayAction
import com.galveria.airadio.util.IntervalSingle

import com.blankj.utilcode.util.Utils
import com.google.common.util.concurrent.ListenableFuture

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import settings.AppSettings
import util.Logger2

/**
 * Process-wide singleton: DependencyProvider.playViewModel (the companion's `instance` is that
 * one). Actions, controller callbacks and item changes are all handled on `scope`, a MainScope.
 */
class PlayViewModel {
    
    /**
     * Set by every item-click action and by SetPlayRecord. PlayItemClick converts its item with
     * toPlayRecord, while the other actions store their item as is.
     */
    internal var currentRecord: RadioStationGenreSearchBean.Data.Record? = null
    /**
     * This is 1 after PlayItemClick and 0 after OtherItemClick or SetPlayRecord.
     */
    internal var sourceType = 0
    
    companion object {
        val instance: PlayViewModel get() = DependencyProvider.playViewModel
    }
    
    internal val settings: AppSettings = AppSettings.instance
    
    /**
     * PlayItemClick resets this to null; nothing in this class assigns a list.
     */
    internal var playlist: List<RadioStationGenreSearchBean.Data.Record>? = null
    private var controllerFuture: ListenableFuture<MediaController>? = null
    /**
     * Guards InitController so that a repeated emit neither builds a second controller nor adds a
     * second position updater to the timer.
     */
    private var controllerInitialized = false
    
    internal val scope = MainScope()
    
    // State holders
    internal val mutablePlaybackState = MutableStateFlow(
        PlayViewState(Player.STATE_IDLE, false, 0, 0L)
    )
    val playbackState: StateFlow<PlayViewState> = mutablePlaybackState
    
    internal val mutableMediaItem = MutableStateFlow<MediaItem?>(null)
    val mediaItemState: StateFlow<MediaItem?> = mutableMediaItem
    
    // Events
    internal val mutableEvents = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = mutableEvents
    
    // MVI intent flow
    internal val intents: MutableSharedFlow<PlayAction> = createSharedFlow()
    val intentFlow = intents.asSharedFlow()
    
    /**
     * This lazy is unsynchronized and creates the timer on first access, which in this class
     * happens in the InitController branch.
     */
    internal val elapsedTimer = lazy(LazyThreadSafetyMode.NONE) { IntervalSingle() }
    
    // Player listeners
    internal val errorListener = PlaybackErrorListener(this)
    
    /**
     * The same ReportListener class is instantiated three times, and the instances differ only in
     * their second argument.
     */
    internal val playbackStateListener = ReportListener(this, 1)
    internal val isPlayingListener = ReportListener(this, 0)
    internal val mediaItemListener = MediaItemListener(this)
    internal val elapsedTimerListener = ReportListener(this, 2)

    // After every property above is set: the collector subscribes first, then the controller is
    // asked for.
    init {
        scope.launch {
            intents.collect { handleEvent(it) }
        }
        scope.launch { intents.emit(InitController.INSTANCE) }
        // The lists mark the playing station from the MediaItems on `events`.
        scope.launch { observeMediaItemState() }
    }
    
    /**
     * Runs on the collector coroutine, one action at a time. ReleaseAction, NextAction,
     * PreviousAction and ToggleAction silently do nothing while getController returns null.
     */
    fun handleEvent(action: PlayAction) {
        when (action) {
            is InitController -> if (!controllerInitialized) {
                controllerInitialized = true
                Logger2.log(Log.DEBUG, "PlayViewModel", "initController")
                val context = Utils.getApp()
                val sessionToken = SessionToken(
                    context, ComponentName(
                        context, RSPlayService::class.java
                    )
                )
                // buildAsync returns at once. The listener runs on the main thread once the
                // connection succeeds or fails.
                val controllerFuture = MediaController.Builder(context, sessionToken).buildAsync()
                this.controllerFuture = controllerFuture
                controllerFuture.addListener(ControllerFutureListener(this), ContextCompat.getMainExecutor(context))
                elapsedTimer.value.addListener(PlaybackPositionUpdater(this))
            }
            is ReleaseAction -> getController()?.pause()
            is PlayItemClick -> {
                playlist = null
                currentRecord = action.item.toPlayRecord()
                sourceType = 1  // collection source
                playMediaItem(MediaItemMapper.toCollectionMediaItem(action.item))
            }
            is OtherItemClick -> {
                val record = action.item
                currentRecord = record
                sourceType = 0
                // Launched separately, so the intent collector moves on to the next action without
                // waiting for this call.
                scope.launch {
                    otherItemClick(record)
                }
            }
            is NextAction -> getController()?.seekToNext()
            is PreviousAction -> getController()?.seekToPrevious()
            is ToggleAction -> getController()?.also {
                if(it.isPlaying){
                    it.pause()
                }else{
                    it.play()
                }
            }.also {
                // The second `also` runs even when the controller is null, so this log line
                // records every toggle attempt.
                Logger2.log(Log.DEBUG, "PlayViewModel", "toggleAction mController null ?=${getController()==null} isPlaying=${getController()?.isPlaying}")
            }
            is SetPlayRecord -> {
                val record = action.item
                currentRecord = record
                sourceType = 0
                scope.launch {
                    setPlayRecord(record)
                }
            }
        }
    }
    
    /**
     * Media id of the current media item
     */
    fun getCurrentMediaId(): String? = mutableMediaItem.value?.mediaId
    
    /**
     * Get the controller if available
     */
    internal fun getController(): MediaController? {
        // This is null until the future completes, and when the connection failed. `get()`
        // therefore never blocks here. Any action arriving without a connection is silently dropped.
        return if (controllerFuture?.isDone == true) {
            // runCatching turns a failed connection, where `get()` throws, into null.
            runCatching { controllerFuture!!.get() }.getOrNull()
        } else {
            null
        }
    }
    
    /**
     * Replaces whatever the controller holds with this single item, then prepares and starts it.
     * If there is no controller yet, the call is skipped, but the caller has already updated
     * currentRecord and sourceType.
     */
    internal fun playMediaItem(mediaItem: MediaItem) {
        getController()?.apply {
            setMediaItem(mediaItem)
            prepare()
            play()
        }
    }
    
}
