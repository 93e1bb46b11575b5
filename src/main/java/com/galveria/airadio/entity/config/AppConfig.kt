/*
 * Top-level config combining Agreement and Base, kept by @Keep so reflection-based parsing finds
 * its fields.
 */
package com.galveria.airadio.entity.config

import androidx.annotation.Keep

@Keep
data class AppConfig(
    val agreement: Agreement,
    val base: Base
)
