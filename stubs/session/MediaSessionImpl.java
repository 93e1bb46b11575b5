// Plain stand-in for media3's MediaSessionImpl (package-private in media3-session) that
// unnamed.ModalHandler's playback-resumption mode uses; no screen of the app reaches it.
package session;

import androidx.media3.common.Player;

public class MediaSessionImpl {
    public Player playerWrapper;

    public void handlePlayRequest(ControllerInfo controller, Player.Commands commands) {
    }
}
