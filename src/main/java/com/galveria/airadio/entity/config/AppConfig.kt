package com.galveria.airadio.entity.config

import annotations.JsonModel

/**
 * Root of the config JSON, holding the agreement and base sections.
 */
@JsonModel
data class AppConfig(
    val agreement: Agreement,
    val base: Base
)
