package com.galveria.airadio.module.main

/**
 * Opens the all-stations screen as the first screen.
 */
object NavigateAll : MainAction()
