/*
 * Immutable arguments pairing an email address with a code string; both are required.
 */
package com.galveria.airadio.http.httpargs

data class SendEmailArgs(
    val email: String,
    val code: String
) : AbsHttpArgs()
