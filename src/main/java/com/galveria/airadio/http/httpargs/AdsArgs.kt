/*
 * Its convertToMap gives channel and countryId entries, with keys sorted by field name.
 */
package com.galveria.airadio.http.httpargs

data class AdsArgs(
    val channel:String,
    val countryId:String
): AbsHttpArgs()
