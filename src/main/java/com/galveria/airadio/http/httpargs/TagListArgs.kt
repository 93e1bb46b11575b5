/*
 * Tag list request arguments: a countryId plus the integer values size and current.
 */
package com.galveria.airadio.http.httpargs

data class TagListArgs(
    val countryId: String,
    val size: Int,
    val current: Int
) : AbsHttpArgs()
