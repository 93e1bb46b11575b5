/*
 * Looks up a single ad; convertToMap yields one entry, id mapped to its value.
 */
package com.galveria.airadio.http.httpargs

data class AdArgs(
    val id:String
): AbsHttpArgs()
