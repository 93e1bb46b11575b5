// Stand-in for the custom-layout part of media3 session's controller implementation, under the
// decompile's names (media3's own is package-private): the connection flag, the custom layout as
// set and as resolved against the available commands, those commands, the controller whose
// listener hears layout changes, and the listener's results by sequence number.
package session

import android.os.Handler
import androidx.media3.common.Player
import androidx.media3.session.SessionCommands
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture

class ControllerState(val controller: Controller) {
    var connected = false
    var customLayout: ImmutableList<*> = ImmutableList.of<Any>()
    var resolvedLayout: List<*> = ImmutableList.of<Any>()
    var sessionCommands: SessionCommands = SessionCommands.EMPTY
    var playerCommands: Player.Commands = Player.Commands.EMPTY
    val results = HashMap<Int, Any?>()

    fun isConnected(): Boolean = connected

    class Controller(val handler: Handler, val callback: Callback)

    interface Callback {
        fun onSetCustomLayout(controller: Controller, layout: List<*>): ListenableFuture<*>
        fun onCustomLayoutChanged()
    }
}
