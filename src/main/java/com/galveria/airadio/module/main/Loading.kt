package com.galveria.airadio.module.main

/**
 * The page shows its loading state.
 */
object Loading : MainAction()
