/*
 * Immutable request arguments holding the cid and radioId strings; both are non-null.
 */
package com.galveria.airadio.http.httpargs

data class ReportPlayIdArgs(
    val cid: String,
    val radioId: String
) : AbsHttpArgs()
