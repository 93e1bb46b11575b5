package com.galveria.airadio.module.home

/**
 * Home effect asking the screen to close the dialog it shows.
 */
object DismissDialog : HomeAction()
