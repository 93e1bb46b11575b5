package com.galveria.airadio.module.radiostations.play

/**
 * Play-screen event: show the VIP dialog.
 */
object ShowVipDialog : PlayAction()
