package com.galveria.airadio.module.radiostations

import androidx.media3.common.MediaItem
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import com.galveria.airadio.media.play.DependencyProvider
import kotlinx.coroutines.flow.first

data class RadioModelBean(
    val playRecord: RadioStationGenreSearchBean.Data.Record,
    val isPlaying: Boolean
) : RadioModel() {
    /**
     * Item sameness compares only the record id.
     */
    override fun isItemSame(other: RadioModel) = if (other.getViewType() == 1) {
        (other as RadioModelBean).playRecord.id == playRecord.id
    } else {
        false
    }

    /**
     * Content sameness also compares the URL, the collection status and the playing flag, so a
     * change in any of them rebinds the same row.
     */
    override fun isContentSame(other: RadioModel) = if (other.getViewType() == 1) {
        (other as RadioModelBean).let {
            it.playRecord.id == playRecord.id && it.playRecord.radioUrl == playRecord.radioUrl && it.playRecord.collectionStatus == playRecord.collectionStatus && it.isPlaying == isPlaying
        }
    } else {
        false
    }

    override fun getViewType() = 1

    companion object {
        /**
         * Suspends for the first value of the current-item flow. The record is marked playing when
         * that value has the same id; a null value leaves it not playing.
         */
        suspend fun create(record: RadioStationGenreSearchBean.Data.Record): RadioModelBean {
            var isPlaying = false
            val current: MediaItem? = DependencyProvider.playViewModel.mediaItemState.first()
            if (current != null) {
                isPlaying = current.mediaId == record.id
            }
            return RadioModelBean(record, isPlaying)
        }
    }
}
