package com.galveria.airadio.media.play

// Writes the reported playback position into the play state
class PlaybackPositionUpdater(private val viewModel: PlayViewModel) : (Long) -> Unit {
    override fun invoke(position : Long) {
        // Copies the current state so only currentPosition changes.
        viewModel.mutablePlaybackState.value =
            viewModel.mutablePlaybackState.value.copy(
                currentPosition = position
            )
    }

}
