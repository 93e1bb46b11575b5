/*
 * Holds one settings row: its type, its label and a mutable selected flag that click handlers flip
 * in place.
 */
package com.galveria.airadio.module.setting

data class SettingState(val type: SettingType, val txt: String, var select: Boolean)
