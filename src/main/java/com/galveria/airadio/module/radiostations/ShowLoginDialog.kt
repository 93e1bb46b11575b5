package com.galveria.airadio.module.radiostations

/**
 * Page event: the user must sign in or become a member first (the fragment opens the VIP dialog).
 */
object ShowLoginDialog : RadioEvent()
