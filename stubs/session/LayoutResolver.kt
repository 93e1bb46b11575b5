// Stand-in for media3 session's resolution of a custom layout against the available session and
// player commands (package-private in media3): every button stays, in its order.
package session

import androidx.media3.common.Player
import androidx.media3.session.SessionCommands
import com.google.common.collect.ImmutableList

object LayoutResolver {
    @JvmStatic
    fun resolve(items: List<*>, sessionCommands: SessionCommands, playerCommands: Player.Commands): List<*> =
        ImmutableList.copyOf(items)
}
