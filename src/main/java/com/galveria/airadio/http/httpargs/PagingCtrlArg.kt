/*
 * Paging values are held as Longs, and convertToMap turns them into strings through toString, so
 * 20L becomes "20".
 */
package com.galveria.airadio.http.httpargs

data class PagingCtrlArg(
    val current:Long,
    val size:Long
):AbsHttpArgs()
