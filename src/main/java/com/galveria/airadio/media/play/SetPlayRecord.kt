/*
 * Action and handler that save a played station and make it the controller's current item without
 * calling playMediaItem.
 */
package com.galveria.airadio.media.play

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import com.galveria.airadio.module.radiostations.play.PlayAction

data class SetPlayRecord(val item : RadioStationGenreSearchBean.Data.Record) : PlayAction()

/**
 * 保存播放记录并设置为当前媒体项
 */
suspend fun PlayViewModel.setPlayRecord(
    item: RadioStationGenreSearchBean.Data.Record,
) {
    val entity = item.copy(lastPlayTime = System.currentTimeMillis())
    settings.dao.updateOrInsert(entity)
    playlist = settings.dao.getAll()
    val mediaItem = MediaItemMapper.toRecordMediaItem(item)
    /**
     * With no controller, the record is still saved and the playlist refreshed, but the item is
     * dropped.
     */
    getController()?.setMediaItem(mediaItem)
}
