/*
 * Converts the two station bean types into Media3 MediaItems with identical field mapping, so both
 * feed the same player path.
 */
package com.galveria.airadio.media.play

import android.net.Uri

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean

import androidx.core.os.bundleOf

object MediaItemMapper {
    /**
     * Title and display title both take radioName, the station id becomes the media id, and the
     * play and favourite counts ride in the metadata extras under the media.metadata keys.
     */
    fun toCollectionMediaItem(bean : RadioStationGenreSearchBean.Data.CollectionBean) : MediaItem {
        return MediaItem.Builder()
            .setMediaId(bean.id)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(bean.radioName)
                    .setGenre(bean.genre)
                    .setDisplayTitle(bean.radioName)
                    .setExtras(bundleOf(
                        "media.metadata.PLAY_NUMBER" to bean.playNumber,
                        "media.metadata.FAVOURITE_NUMBER" to bean.collectionNumber
                    ))
                    .setArtworkUri(Uri.parse(bean.radioImage))
                    .build()
            ).setUri(bean.radioUrl?.let { Uri.parse(it) })
            .build()
    }

    /**
     * Mirror of toCollectionMediaItem for Record beans; a null radioUrl leaves the item without a
     * playback URI, because the let skips Uri.parse.
     */
    fun toRecordMediaItem(item : RadioStationGenreSearchBean.Data.Record) : MediaItem {
        return MediaItem.Builder()
            .setMediaId(item.id)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(item.radioName)
                    .setGenre(item.genre)
                    .setDisplayTitle(item.radioName)
                    .setExtras(bundleOf(
                        "media.metadata.PLAY_NUMBER" to item.playNumber,
                        "media.metadata.FAVOURITE_NUMBER" to item.collectionNumber
                    ))
                    .setArtworkUri(Uri.parse(item.radioImage))
                    .build()
            ).setUri(item.radioUrl?.let { Uri.parse(it) })
            .build()
    }

}
