/*
 * Each case carries the literal code string that replies are compared against.
 */
package com.galveria.airadio.common

/**
 * Business codes of the radio API's envelope ("code"): signed out, and signed in on another device.
 */
enum class BusinessCode(val code: String) {
    NotLogin("CD401"),
    OtherDevices("CD403"),
}
