/*
 * Holds the same strings as the ConfigArgs types, but they are private to this file.
 */
@file:JvmName("ConfigArgsKt")

package com.galveria.airadio.http.httpargs

private const val TYPE_BASE="base"
private const val TYPE_AGREEMENT="agreement"
private const val TYPE_UPGRADE="upgrade"
private const val TYPE_LIVE="live"
private const val TYPE_HOME_BACKGROUND="home_background"
