// Stand-in for media3's MediaUtils.setMediaItemsWithStartIndexAndPosition (package-private in
// media3-session): puts the resumed items on the player through the public Player calls.
package session;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.session.MediaSession;

public final class SessionUtils {
    private SessionUtils() {
    }

    public static void setMediaItemsWithStartIndexAndPosition(Player player, MediaSession.MediaItemsWithStartPosition items) {
        if (player == null || items == null) {
            return;
        }
        if (items.startIndex == C.INDEX_UNSET) {
            player.setMediaItems(items.mediaItems, true);
        } else {
            player.setMediaItems(items.mediaItems, items.startIndex, items.startPositionMs);
        }
    }
}
