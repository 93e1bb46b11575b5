package util

import java.security.SecureRandom

/**
 * Random letters and digits (the padding around the request signature).
 */
object RandomUtils {
    private const val CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    private val random = SecureRandom()

    @JvmStatic
    fun randomString(length: Int): String =
        String(CharArray(length) { CHARS[random.nextInt(CHARS.length)] })
}
