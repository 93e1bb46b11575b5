package com.galveria.airadio.module.nation

/**
 * A restricted user tapped a country: the VIP dialog opens instead of the selector.
 */
object ShowVipDialog : NationState()
