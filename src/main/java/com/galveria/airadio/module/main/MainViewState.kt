/*
 * Holds the main screen's state: background, nation flag and ad, each possibly null.
 */
package com.galveria.airadio.module.main

import com.galveria.airadio.entity.Ad

data class MainViewState(
    val background: String?,
    val nationFlag: String?,
    val ad: Ad?
)
