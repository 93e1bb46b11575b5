package com.galveria.airadio.util

import com.blankj.utilcode.util.StringUtils

/**
 * The text of a string resource id, read from the application's resources.
 */
val Int.myString: String
    get() = StringUtils.getString(this)
