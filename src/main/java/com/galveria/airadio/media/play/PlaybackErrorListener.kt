/*
 * Forwards each playback error of the controller to PlayViewModel, running the report in the view
 * model's scope so onPlayerError returns at once.
 */
package com.galveria.airadio.media.play

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import kotlinx.coroutines.launch

/**
 * Hands each playback error of the controller to reportPlaybackError.
 */
class PlaybackErrorListener(private val viewModel: PlayViewModel) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        viewModel.scope.launch { viewModel.reportPlaybackError(error) }
    }
}
