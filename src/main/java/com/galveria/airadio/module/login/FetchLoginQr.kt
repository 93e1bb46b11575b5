package com.galveria.airadio.module.login

import mvi.UiIntent

/**
 * Intent to fetch a fresh login QR code and poll it (VipAction.REFRESH points here).
 */
object FetchLoginQr : UiIntent()
