/*
 * Hosts the playback session: onCreate wraps a new ExoPlayer in SeekForwardingPlayer, bound to the
 * shared PlayViewModel, and builds the MediaSession that onGetSession hands to every controller.
 * onDestroy tears both down and clears the fields.
 */
package com.galveria.airadio.media.play

import android.util.Log
import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import util.Logger2
import utils.ContextUtils

class RSPlayService : MediaSessionService() {
    private var mediaSession: MediaSession? = null
    private var player: SeekForwardingPlayer? = null
    /**
     * Index 2 yields the shared PlayViewModel; onCreate casts that result to PlayViewModel.
     */
    private val lazyViewModel by lazy(DependencyProvider(2))


    companion object {
        val serviceId = 0
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ContextUtils.wrap(newBase))
    }

    /**
     * Returns null before onCreate or after onDestroy, which rejects the connecting controller.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    override fun onCreate() {
        super.onCreate()
        Logger2.log(Log.DEBUG, "ExamplePlaybackService", "onCreate")

        val playerViewModel = (lazyViewModel as PlayViewModel)

        // Passing true lets ExoPlayer handle audio focus itself.
        val exoPlayer = ExoPlayer.Builder(this)
            .setAudioAttributes(AudioAttributes.DEFAULT, true)
            .build()

        player = SeekForwardingPlayer(playerViewModel, exoPlayer)

        mediaSession = MediaSession.Builder(this, player!!).build()
    }

    override fun onDestroy() {
        Logger2.log(Log.DEBUG, "ExamplePlaybackService", "onDestroy")
        // The player is stopped and released before the session that wraps it.
        player?.stop()
        player?.release()
        player = null

        mediaSession?.run {
            release()
            mediaSession = null
        }
        super.onDestroy()

    }

}
