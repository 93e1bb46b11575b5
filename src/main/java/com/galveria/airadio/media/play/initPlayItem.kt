package com.galveria.airadio.media.play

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
        val item = MediaItemMapper.toRecordMediaItem(item = id)
        getController()?.setMediaItem(item)
    } else {
        mutableEvents.emit(PlayEvent.Init)
    }
}
