/*
 * Reports a playback failure's error code name paired with the current record's id.
 */
package com.galveria.airadio.media.play

import androidx.media3.common.PlaybackException
import com.galveria.airadio.common.EventReporter

/**
 * 媒体播放失败上报
 */
suspend fun PlayViewModel.reportPlaybackError(error: PlaybackException) {
    val id = currentRecord?.id
    // Without a current record, nothing is reported.
    if (id != null) {
        val code = error.errorCodeName
        EventReporter.playErrorReport(Pair(id, code))
    }
}
