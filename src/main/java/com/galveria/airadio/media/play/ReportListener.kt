package com.galveria.airadio.media.play

import androidx.media3.common.Player

/**
 * Reports the controller's state into PlayViewModel's playback state. kind 0: isPlaying;
 * kind 1: the player state (idle, buffering, ready, ended); kind 2: starts the elapsed-time
 * counter once playback runs.
 */
class ReportListener(private val viewModel: PlayViewModel, private val kind: Int) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        when (kind) {
            0 -> viewModel.mutablePlaybackState.value =
                viewModel.mutablePlaybackState.value.copy(isPlaying = isPlaying)
            2 -> if (isPlaying) viewModel.lazyHelper.value.start()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (kind == 1) {
            viewModel.mutablePlaybackState.value =
                viewModel.mutablePlaybackState.value.copy(playerState = playbackState)
        }
    }
}
