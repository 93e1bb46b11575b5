package com.galveria.airadio.module.main

/**
 * The page shows its content.
 */
object Success : MainAction()
