package com.galveria.airadio.entity.config

import annotations.JsonModel

/**
 * Two string values nested under agreement in AppConfig.
 */
@JsonModel
data class Agreement(
    val agreement: String,
    val privacy: String
)
