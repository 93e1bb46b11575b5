/*
 * Collects the values for one request's headers: a mutable map, a timestamp fixed when the
 * instance is built, and static helpers for the user agent, Base64 and MD5 hex. One instance
 * serves one request, since timeHeader() returns the creation time however late it is called.
 */
package binding

import android.os.Build
import com.galveria.airadio.common.DeviceUtils
import java.security.MessageDigest
import java.util.Base64

/**
 * Builder of the signed request headers (kind 27): the header map, the request time that the
 * signature and U-T1 share, and the user agent / encode / md5 helpers.
 */
class LoginViewBinding(val kind: Int) {
    val headers: HashMap<String, String> = HashMap()

    /** What the other kinds hold (media3's legacy controller binding, an analytics holder). */
    var owner: Any? = null

    constructor(owner: Any?, kind: Int) : this(kind) {
        this.owner = owner
    }

    /** Milliseconds of the request, taken once so that U-S and U-T1 carry the same time. */
    val timestamp: String = System.currentTimeMillis().toString()

    fun timeHeader(): String = timestamp

    /** Adds the sign-in token (U-T2) when there is one. */
    fun finish(token: String?) {
        if (!token.isNullOrEmpty()) {
            // A null or empty token leaves U-T2 out instead of sending an empty value.
            headers["U-T2"] = token
        }
    }

    companion object {
        @JvmStatic
        fun userAgent(): String =
            "${DeviceUtils.packageName}/${DeviceUtils.appVerName} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"

        @JvmStatic
        fun encode(value: String): String =
            Base64.getEncoder().encodeToString(value.toByteArray(Charsets.UTF_8))

        @JvmStatic
        fun md5(value: String): String =
            MessageDigest.getInstance("MD5").digest(value.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
    }
}
