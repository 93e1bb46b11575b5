/*
 * Its convertToMap returns countryId, current and size, with the Int paging values as decimal
 * strings.
 */
package com.galveria.airadio.http.httpargs

data class NationRSTagArgs(
    val countryId:String,
    val current:Int,
    val size:Int
):AbsHttpArgs()
