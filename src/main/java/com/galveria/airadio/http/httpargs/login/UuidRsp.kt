/*
 * Holds one uuid string and implements Serializable instead of extending AbsHttpArgs, so it can go
 * through Java serialization.
 */
package com.galveria.airadio.http.httpargs.login

import java.io.Serializable

data class UuidRsp(
    val uuid: String
): Serializable
