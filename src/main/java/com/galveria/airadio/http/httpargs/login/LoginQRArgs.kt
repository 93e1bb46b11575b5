/*
 * Login QR request arguments in which cid and version are required, while email is nullable.
 */
package com.galveria.airadio.http.httpargs.login

import com.galveria.airadio.http.httpargs.AbsHttpArgs

data class LoginQRArgs(
    val cid: String,
    val version: String,
    val email: String?
): AbsHttpArgs()
