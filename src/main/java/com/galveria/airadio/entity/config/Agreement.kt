/*
 * Holds the agreement and privacy strings of AppConfig; @Keep stops shrinking from renaming them.
 */
package com.galveria.airadio.entity.config

import androidx.annotation.Keep

@Keep
data class Agreement(
    val agreement: String,
    val privacy: String
)
