/*
 * Its convertToMap sends the token under the key refreshToken, the name of the field.
 */
package com.galveria.airadio.http.httpargs

data class RefreshTokenArgs(
    val refreshToken: String
):AbsHttpArgs()
