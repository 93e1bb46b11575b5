/*
 * On every item change, the listener first publishes the new item and then starts one coroutine in
 * the view model's scope. That coroutine saves currentRecord, starts the hasNext lookup and then
 * reports the new id. hasNextJob is the state shared between transitions: each transition replaces
 * it, so only the newest lookup writes hasNext.
 */
package com.galveria.airadio.media.play

import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.galveria.airadio.module.app.FmAppViewModel
import com.galveria.airadio.repo.CollectionRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Writes the current MediaItem, then runs both halves below on each transition: the play record
 * and hasNext, and the play-id report.
 */
class MediaItemListener(val viewModel: PlayViewModel) : Player.Listener {
    /**
     * Null until the first transition, and replaced on every transition after that.
     */
    var hasNextJob: Job? = null

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // The item is set before anything is launched, so it does not wait on the database write
        // or the report.
        viewModel.mutableMediaItem.value = mediaItem
        viewModel.scope.launch {
            onMediaItemTransition(mediaItem)
            // This runs once the record is saved and the hasNext job has been started, but it does
            // not wait for that job.
            reportPlayIdOnTransition(mediaItem)
        }
    }
}

/**
 * 媒体播放状态监听
 */
suspend fun MediaItemListener.onMediaItemTransition(mediaItem: MediaItem?) {
    //当前记录
    val current = viewModel.currentRecord
    if (current != null) {
        // 入库当前
        current.lastPlayTime = System.currentTimeMillis()
        // The current record is stamped and upserted on every transition, even when mediaItem is
        // null.
        viewModel.settings.dao.updateOrInsert(current)
    }
    // Cancelling the previous check stops a stale result from overwriting hasNext for a newer
    // item.
    hasNextJob?.takeIf { it.isActive }?.cancel()
    hasNextJob = viewModel.scope.launch {
        // A null item still cancels the old job and saves the record, but leaves hasNext
        // untouched.
        if (mediaItem == null) return@launch
        val state = viewModel.mutablePlaybackState
        // Only sourceType 1 reads collections; any other value uses the playlist.
        when (viewModel.sourceType) {
            // 收藏列表
            1 -> {
                //左右按钮检测
                val all = CollectionRepository.queryAll().orEmpty()
                // 只有一项时视为没有上一个/下一个
                val index = if (all.size != 1) all.indexOfFirst { it.id == mediaItem.mediaId } else -1
                Log.d("PlayViewModel", "hasNext: $index")
                // hasNext is 0 when the item is not found or is the only one, 2 at index 0, 1 at
                // the last index and 3 in between. With three items, index 2 gives 1.
                if (index == -1) {
                    state.value = state.value.copy(hasNext = 0)
                } else if (index == 0) {
                    state.value = state.value.copy(hasNext = 2)
                } else if (index == all.size - 1) {
                    state.value = state.value.copy(hasNext = 1)
                } else {
                    state.value = state.value.copy(hasNext = 3)
                }
            }
            // 播放记录
            else -> {
                //左右按钮检测
                val list = viewModel.playlist
                // A null playlist leaves hasNext as it was.
                if (list != null) {
                    // 只有一项时视为没有上一个/下一个
                    val index = if (list.size != 1) list.indexOfFirst { it.id == mediaItem.mediaId } else -1
                    Log.d("PlayViewModel", "hasNext: $index")
                    // This branch uses the same index-to-hasNext mapping over the playlist: with
                    // four items, index 1 or 2 gives 3.
                    if (index == -1) {
                        state.value = state.value.copy(hasNext = 0)
                    } else if (index == 0) {
                        state.value = state.value.copy(hasNext = 2)
                    } else if (index == list.size - 1) {
                        state.value = state.value.copy(hasNext = 1)
                    } else {
                        state.value = state.value.copy(hasNext = 3)
                    }
                }
            }
        }
    }
}

/**
 * 媒体播放状态监听
 */
suspend fun reportPlayIdOnTransition(mediaItem: MediaItem?) {
    // A null item still reports, with a null id.
    FmAppViewModel.reportPlayId(mediaItem?.mediaId)
}
