package com.galveria.airadio.media.play

/**
 * The data-class copy that Kotlin callers use with named arguments (PlayViewState is Java).
 */
fun PlayViewState.copy(
    playerState: Int = this.playerState,
    isPlaying: Boolean = this.isPlaying,
    hasNext: Int = this.hasNext,
    currentPosition: Long = this.currentPosition
): PlayViewState = PlayViewState(playerState, isPlaying, hasNext, currentPosition)
