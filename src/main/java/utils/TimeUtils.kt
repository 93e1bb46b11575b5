package utils

/**
 * The app's time helpers (one class for the TimeUtils names).
 */
object TimeUtils {
    /** A time in milliseconds as "yyyy-MM-dd HH:mm:ss" (utilcodex). */
    @JvmStatic
    fun formatTime(millis: Long): String = com.blankj.utilcode.util.TimeUtils.millis2String(millis)
}
