/*
 * Paging values arrive as strings, and each field name becomes a map key.
 */
package com.galveria.airadio.http.httpargs

import androidx.annotation.Keep

@Keep
data class PosterTagsArgs(
    val countryId:String,
    val posterId:String,
    val current:String,
    val size:String,
):AbsHttpArgs()
