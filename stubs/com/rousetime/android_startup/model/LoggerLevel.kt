// Stand-in for android-startup's LoggerLevel (not served on Maven Central).
package com.rousetime.android_startup.model

enum class LoggerLevel { NONE, ERROR, DEBUG }
