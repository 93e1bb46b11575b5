package android.support.v4.media.session

/**
 * Shared static helpers under one scrambled name. q: the radio API's path prefix.
 */
open class h_2 {
    companion object {
        /** "/feiyan/..." -> "/radio/api/feiyan/..." */
        @JvmStatic
        fun q(path: String): String = "/radio/api$path"
    }
}
