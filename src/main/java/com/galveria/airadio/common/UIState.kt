package com.galveria.airadio.common

/**
 * The load state of a screen's data.
 */
enum class UIState {
    Loading,
    Success,
    Failed,
}
