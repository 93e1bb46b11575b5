/*
 * Seven row kinds, with ordinals following the order declared here.
 */
package com.galveria.airadio.module.setting

/**
 * The rows of the settings list.
 */
enum class SettingType {
    AUTORUN, PLAY_IN_BACKGROUND, FEEDBACK, CONTACT_ONLINE, LOGIN, VERSION_CHECK, AGREEMENT
}
