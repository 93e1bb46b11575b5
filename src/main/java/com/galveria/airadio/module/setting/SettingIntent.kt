/*
 * Both requests are stateless singletons, so one shared instance of each is sent every time.
 */
package com.galveria.airadio.module.setting

/**
 * Requests the settings screen sends to SettingViewModel.
 */
sealed class SettingIntent {
    object LoadSettingList : SettingIntent()
    object LoadDeveList : SettingIntent()
}
