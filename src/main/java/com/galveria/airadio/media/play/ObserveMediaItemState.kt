/*
 * Forwards each non-null mediaItemState value into mutableEvents.
 */
package com.galveria.airadio.media.play

import kotlinx.coroutines.flow.collectLatest

/**
 * 收集媒体项，非空时转发到 events
 */
suspend fun PlayViewModel.observeMediaItemState() {
    // A newer value cancels any emit still suspended from the previous one.
    mediaItemState.collectLatest {
        if (it == null) return@collectLatest
        mutableEvents.emit(it)
    }
}
