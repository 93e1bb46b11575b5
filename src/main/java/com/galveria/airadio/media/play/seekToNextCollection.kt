/*
 * Plays the collection entry after mediaId and makes it the current record.
 */
package com.galveria.airadio.media.play

import com.galveria.airadio.repo.CollectionRepository

/**
 * 播放收藏，播放下一个
 */
suspend fun PlayViewModel.seekToNextCollection(mediaId: String) {
    val list = CollectionRepository.queryAll().orEmpty()
    val index = list.indexOfFirst { it.id == mediaId }
    // An unknown mediaId gives index -1, so the first entry plays; at the last entry nothing
    // happens.
    val next = list.getOrNull(index + 1) ?: return
    currentRecord = next.toPlayRecord()
    val item = MediaItemMapper.toCollectionMediaItem(bean = next)
    playMediaItem(item)
}
