package com.galveria.airadio.media.play

import com.galveria.airadio.common.mvi.send

/**
 * init play item
 */
suspend fun PlayViewModel.initPlayItem() {
    // Excess rows are trimmed before loading, so playlist holds only the kept records.
    settings.dao.deleteExcessItems()
    playlist = settings.dao.getAll()
    // An empty playlist sends Init instead and leaves currentRecord unchanged.
    val id = playlist?.firstOrNull()
    if (id != null) {
        currentRecord = id
        val item = MediaItemMapper.toRecordMediaItem(bean = id)
        getController()?.setMediaItem(item)
    } else {
        intents.send(PlayEvent.Init)
    }
}
