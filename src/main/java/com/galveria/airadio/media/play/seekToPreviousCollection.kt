/*
 * Plays the collection entry before mediaId and makes it the current record.
 */
package com.galveria.airadio.media.play

import com.galveria.airadio.repo.CollectionRepository

/**
 * 播放收藏，播放上一个
 */
suspend fun PlayViewModel.seekToPreviousCollection(mediaId: String) {
    val list = CollectionRepository.queryAll().orEmpty()
    val index = list.indexOfFirst { it.id == mediaId }
    // At the first entry, or for an unknown mediaId (index -1, looking up -2), getOrNull gives
    // null and nothing plays.
    val pre = list.getOrNull(index - 1) ?: return
    currentRecord = pre.toPlayRecord()
    val item = MediaItemMapper.toCollectionMediaItem(bean = pre)
    playMediaItem(item)
}
