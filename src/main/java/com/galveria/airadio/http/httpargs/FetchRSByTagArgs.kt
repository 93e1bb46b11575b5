/*
 * A null tag is left out of the convertToMap result, and the Int values become decimal strings.
 */
package com.galveria.airadio.http.httpargs

data class FetchRSByTagArgs(
    val countryId:String,
    val current:Int,
    val size:Int,
    val tag:String?
):AbsHttpArgs()
