/*
 * Immutable login arguments pairing cid with an email address; both are non-null.
 */
package com.galveria.airadio.http.httpargs.login

import com.galveria.airadio.http.httpargs.AbsHttpArgs

data class UserLoginArgs(
    val cid: String,
    val email: String
): AbsHttpArgs()
