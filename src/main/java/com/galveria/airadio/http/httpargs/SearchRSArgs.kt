/*
 * Search request arguments: a context string, a countryId, and the integer values current and
 * size.
 */
package com.galveria.airadio.http.httpargs

data class SearchRSArgs(
    val context: String,
    val countryId: String,
    val current: Int,
    val size: Int,

    ) : AbsHttpArgs()
