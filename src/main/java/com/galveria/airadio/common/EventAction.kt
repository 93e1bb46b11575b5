/*
 * Each Action's str, not its case name, is the value that a report carries.
 */
package com.galveria.airadio.common

/**
 * Kinds of event reports (the report's "action" field).
 */
object EventAction {
    enum class Action(val str: String) {
        INSTALL("install"),
        PLAY_ERROR("play_error"),
    }
}
