package com.galveria.airadio.util

/**
 * The text of a string resource id, read from the application's resources.
 */
val Int.myString: String
    get() = android.support.v4.media.session.h_2.b0(this)
