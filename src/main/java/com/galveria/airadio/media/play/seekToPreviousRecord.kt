/*
 * An unknown id gives index -1 and the first record gives 0; neither has a previous record, so
 * nothing plays.
 */
package com.galveria.airadio.media.play

/**
 * 播放其他item，播放上一个 (playlist)
 */
fun PlayViewModel.seekToPreviousRecord(mediaId: String) {
    val list = playlist ?: return
    val index = list.indexOfFirst { it.id == mediaId }
    val pre = list.getOrNull(index - 1) ?: return
    currentRecord = pre
    playMediaItem(MediaItemMapper.toRecordMediaItem(item = pre))
}
