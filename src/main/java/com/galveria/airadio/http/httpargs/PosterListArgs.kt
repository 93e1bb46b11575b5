/*
 * @Keep guards these field names, which convertToMap uses as map keys.
 */
package com.galveria.airadio.http.httpargs

import androidx.annotation.Keep

@Keep
data class PosterListArgs(
    val countryId:String,
    val current:String,
    val size:String
):AbsHttpArgs()
