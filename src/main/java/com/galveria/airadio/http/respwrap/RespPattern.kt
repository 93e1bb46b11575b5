/*
 * Serializable response envelope that pairs a code, a success flag and a message with its data.
 */
package com.galveria.airadio.http.respwrap

import java.io.Serializable

data class RespPattern<T>(
    val code: String,
    val success: Boolean,
    var data: T,
    val msg: String
): Serializable
