/*
 * LoginState subclass holding a uuid; two instances are equal when uuids match.
 */
package com.galveria.airadio.module.login

data class LoggingView(
    val uuid: String,
) : LoginState()
