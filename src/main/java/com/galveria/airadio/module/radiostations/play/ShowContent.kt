package com.galveria.airadio.module.radiostations.play

/**
 * Play-screen event: show the station content panel.
 */
object ShowContent : PlayAction()
