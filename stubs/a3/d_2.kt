// Stand-in for android-startup's StartupConfig under its scrambled name (android-startup is not
// served on Maven Central): built as d_2(loggerLevel, awaitTimeoutMillis).
package a3

import com.rousetime.android_startup.model.LoggerLevel
import com.rousetime.android_startup.model.StartupConfig

class d_2(loggerLevel: LoggerLevel, awaitTimeoutMillis: Long) : StartupConfig(loggerLevel, awaitTimeoutMillis)
