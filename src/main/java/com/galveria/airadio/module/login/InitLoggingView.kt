/*
 * UiIntent subclass carrying one uuid; data class equality compares that uuid.
 */
package com.galveria.airadio.module.login

import mvi.UiIntent

data class InitLoggingView(
    val uuid: String,
) : UiIntent()
