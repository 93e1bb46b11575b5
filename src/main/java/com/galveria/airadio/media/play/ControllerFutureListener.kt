/*
 * Wires up the media controller that PlayViewModel holds when run: it registers the view model's
 * five listeners, sets repeat-all and play-when-ready, then loads the first item in the view
 * model's scope. When getController() returns null, nothing happens.
 */
package com.galveria.airadio.media.play

import android.util.Log
import androidx.media3.common.Player
import androidx.media3.session.MediaController

import kotlinx.coroutines.launch
import util.Logger2

class ControllerFutureListener(private val viewModel: PlayViewModel) : Runnable {
    override fun run() {

        Logger2.log(Log.DEBUG, "PlayViewModel", "_controllerFuture addListener")

        val controller: MediaController? = viewModel.getController()
        if (controller != null) {
            controller.addListener(viewModel.isPlayingListener)
            controller.addListener(viewModel.playbackStateListener)
            controller.addListener(viewModel.mediaItemListener)
            controller.addListener(viewModel.errorListener)
            controller.addListener(viewModel.elapsedTimerListener)
            controller.repeatMode = Player.REPEAT_MODE_ALL
            controller.playWhenReady = true
            // Launched after the listeners are attached, so the item that initPlayItem sets
            // reports its events to them.
            viewModel.scope.launch { viewModel.initPlayItem() }
        }

    }

}
