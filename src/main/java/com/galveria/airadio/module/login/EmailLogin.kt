/*
 * UiIntent subclass that carries a single email string as its value.
 */
package com.galveria.airadio.module.login

import mvi.UiIntent

data class EmailLogin(
    val email: String,
) : UiIntent()
