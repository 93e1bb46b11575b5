/*
 * Immutable request arguments pairing a device number with report content text.
 */
package com.galveria.airadio.http.httpargs

data class ReportArgs(
    val deviceNo: String,
    val content: String
) : AbsHttpArgs()
