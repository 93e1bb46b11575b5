/*
 * Snapshot of the play bar: playback flags, icon, title, time text, progress, favorite.
 */
package com.galveria.airadio.module.radiostations.play

import android.net.Uri

data class PlayViewState(
	val playState: Int,
	val isPlaying: Boolean,
	val iconUri: Uri?,
	val title: String,
	val timeTxt: String,
	val progress: Int,
	val fav: Boolean
)
