/*
 * There are only three states, so a when over them needs no else branch.
 */
package com.galveria.airadio.common

/**
 * Load state of a screen's data: loading, loaded, or failed.
 */
enum class UIState {
    Loading, Success, Failed
}
