package com.galveria.airadio.media.play

/**
 * init play item
 */
suspend fun PlayViewModel.initPlayItem() {
    // Excess rows are trimmed before loading, so playlist holds only the kept records.
    settings.dao.deleteExcessItems()
    playlist = settings.dao.getAll()
    // The last played (getAll is oldest first) is restored and Start sent; an empty playlist sends
    // Init instead and leaves currentRecord unchanged.
    val lastRecord = playlist?.lastOrNull()
    if (lastRecord != null) {
        currentRecord = lastRecord
        val item = MediaItemMapper.toRecordMediaItem(item = lastRecord)
        getController()?.setMediaItem(item)
        mutableEvents.emit(PlayEvent.Start)
    } else {
        mutableEvents.emit(PlayEvent.Init)
    }
}
