/*
 * Immutable player-screen snapshot holding playback, skip, favourite and buffering flags, counts
 * as strings, the title and a nullable URI.
 */
package com.galveria.airadio.module.home

import android.net.Uri

data class PlayState(
   val playing: Boolean,
   val next: Boolean,
   val previous: Boolean,
   val favorite: Boolean,
   val subCount: String,
   val playbackCount: String,
   val radioTitle: String,
   val url: Uri?,
   val buffering: Boolean,
)
