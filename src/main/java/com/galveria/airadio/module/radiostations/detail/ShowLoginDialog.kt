package com.galveria.airadio.module.radiostations.detail

/**
 * Detail-screen action: the user must sign in or become a member first (the fragment opens the VIP
 * page).
 */
object ShowLoginDialog : DetailAction()
