package android.support.v4.media.session

import com.galveria.airadio.media.play.DependencyProvider
import com.galveria.airadio.media.play.PlayViewModel

/**
 * Shared static helpers under one scrambled name. q: the radio API's path prefix; y: the one
 * PlayViewModel (DependencyProvider's).
 */
open class h_2 {
    companion object {
        /** "/feiyan/..." -> "/radio/api/feiyan/..." */
        @JvmStatic
        fun q(path: String): String = "/radio/api$path"

        @JvmStatic
        fun y(): PlayViewModel = DependencyProvider.playViewModel
    }
}
