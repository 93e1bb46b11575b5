package com.galveria.airadio.media.play

import androidx.media3.common.MediaItem
import com.galveria.airadio.module.app.FmAppViewModel

/**
 * 媒体播放状态监听
 */
suspend fun reportPlayIdOnTransition(mediaItem: MediaItem?) {
    // A null item still reports, with a null id.
    FmAppViewModel.reportPlayId(mediaItem?.mediaId)
}
