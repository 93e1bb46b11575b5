package com.galveria.airadio.module.main

/**
 * The page shows its error state, whose retry loads the data again.
 */
object Error : MainAction()
