/*
 * One class serves three listeners: kind picks which callback acts, and every other callback of
 * that instance does nothing.
 */
package com.galveria.airadio.media.play

import androidx.media3.common.MediaItem
import androidx.media3.common.Player

/**
 * Reports the controller's state into PlayViewModel's playback state. kind 0: isPlaying;
 * kind 1: the player state (idle, buffering, ready, ended); kind 2: the elapsed-time counter runs
 * while playback runs, holds while it stops, and counts from zero for each new station.
 */
class ReportListener(private val viewModel: PlayViewModel, private val kind: Int) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        when (kind) {
            // The copy replaces only isPlaying, keeping player state, hasNext and position as they
            // were.
            0 -> viewModel.mutablePlaybackState.value =
                viewModel.mutablePlaybackState.value.copy(isPlaying = isPlaying)
            // Stopping only clears isStarted, so the time counted so far stays until a new item
            // resets it.
            2 -> if (isPlaying) viewModel.elapsedTimer.value.start() else viewModel.elapsedTimer.value.isStarted = false
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // Any transition resets the counter, whatever its reason.
        if (kind == 2) viewModel.elapsedTimer.value.lastRunTime = 0
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (kind == 1) {
            viewModel.mutablePlaybackState.value =
                viewModel.mutablePlaybackState.value.copy(playerState = playbackState)
        }
    }
}
