/*
 * Carries one radioId, which convertToMap emits as its only entry.
 */
package com.galveria.airadio.http.httpargs

data class CollectRSArgs(
    val radioId:String,
): AbsHttpArgs()
