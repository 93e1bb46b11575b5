package com.galveria.airadio.module.nation

/**
 * The country was chosen: the screen closes.
 */
object DismissSelector : NationState()
