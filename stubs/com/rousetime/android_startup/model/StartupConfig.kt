// Stand-in for android-startup's StartupConfig (not served on Maven Central): log level and how
// long await() waits for the tasks the main thread waits on.
package com.rousetime.android_startup.model

open class StartupConfig(val loggerLevel: LoggerLevel, val awaitTimeoutMillis: Long)
