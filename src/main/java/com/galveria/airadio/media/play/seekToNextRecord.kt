/*
 * Plays the playlist record after mediaId and makes it current.
 */
package com.galveria.airadio.media.play

/**
 * 播放其他item，播放下一个,近三个月的记录 playlist
 */
fun PlayViewModel.seekToNextRecord(mediaId: String) {
    // The playlist must already be loaded, as initPlayItem does; a null playlist throws here.
    val list = playlist!!
    val index = list.indexOfFirst { it.id == mediaId }
    // An unknown mediaId (index -1) starts the first record.
    val next = list.getOrNull(index + 1) ?: return
    currentRecord = next
    val item = MediaItemMapper.toRecordMediaItem(item = next)
    playMediaItem(item)
}
