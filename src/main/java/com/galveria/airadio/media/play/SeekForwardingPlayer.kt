/*
 * Replaces next and previous of the wrapped player with steps that the view model chooses by
 * sourceType and runs in its scope.
 */
package com.galveria.airadio.media.play

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player
import kotlinx.coroutines.launch

/**
 * The session's player: next / previous step through the favourites (sourceType 1) or through
 * the play records (any other source) instead of the one-item queue.
 */
class SeekForwardingPlayer(private val viewModel: PlayViewModel, player: Player) : ForwardingPlayer(player) {
    override fun seekToNext() {
        // With no current item there is nothing to step from, so the call is dropped.
        val mediaId = currentMediaItem?.mediaId ?: return
        // The step runs later in a coroutine; this method returns before the new item is set.
        viewModel.scope.launch {
            if (viewModel.sourceType == 1) viewModel.seekToNextCollection(mediaId)
            else viewModel.seekToNextRecord(mediaId)
        }
    }

    override fun seekToPrevious() {
        val mediaId = currentMediaItem?.mediaId ?: return
        viewModel.scope.launch {
            if (viewModel.sourceType == 1) viewModel.seekToPreviousCollection(mediaId)
            else viewModel.seekToPreviousRecord(mediaId)
        }
    }
}
