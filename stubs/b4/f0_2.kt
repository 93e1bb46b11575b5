// Stand-in for a scrambled media3 name: the MediaController as the player setup calls it
// (x0 = addListener, i = setRepeatMode, t = setPlayWhenReady), handing on to the real controller.
package b4

import androidx.media3.common.Player
import androidx.media3.session.MediaController

class f0_2(private val controller: MediaController) {
    fun x0(listener: Player.Listener) = controller.addListener(listener)

    fun i(repeatMode: Int) {
        controller.repeatMode = repeatMode
    }

    fun t(playWhenReady: Boolean) {
        controller.playWhenReady = playWhenReady
    }
}
