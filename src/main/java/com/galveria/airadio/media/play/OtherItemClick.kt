/*
 * Action and handler for starting a tapped station: the handler records the play, refreshes the
 * playlist, then plays the station.
 */
package com.galveria.airadio.media.play

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import com.galveria.airadio.module.radiostations.play.PlayAction

data class OtherItemClick(val item : RadioStationGenreSearchBean.Data.Record) : PlayAction()

/**
 * click play item
 */
suspend fun PlayViewModel.otherItemClick(item: RadioStationGenreSearchBean.Data.Record) {
    val entity = item.copy(lastPlayTime = System.currentTimeMillis())
    settings.dao.updateOrInsert(entity)
    /**
     * Reloaded after the upsert, so playlist already contains this station when playMediaItem
     * runs.
     */
    playlist = settings.dao.getAll()
    val mediaItem = MediaItemMapper.toRecordMediaItem(item)
    playMediaItem(mediaItem)
}
