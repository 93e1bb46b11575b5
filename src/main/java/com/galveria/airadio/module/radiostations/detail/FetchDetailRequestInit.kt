/*
 * An intent that starts a detail fetch from a station id and name.
 */
package com.galveria.airadio.module.radiostations.detail

import mvi.LoginIntent

data class FetchDetailRequestInit(
    val id: String,
    val name:String
): LoginIntent()
