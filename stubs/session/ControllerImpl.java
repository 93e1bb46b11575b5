// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a controller implementation); no screen of the app reaches it.
package session;

import android.os.IBinder;
import android.os.IInterface;

import androidx.media3.common.Player;
import androidx.media3.session.SessionCommands;

import java.util.ArrayList;
import java.util.List;

public class ControllerImpl {
    public IInterface sessionBinder;
    public ConnectionCallback connectionCallback;
    public SessionCommands sessionCommands;
    public Player.Commands sessionPlayerCommands;
    public Player.Commands playerCommands;
    public Player.Commands intersectedPlayerCommands;
    public List<?> customLayout;
    public List<?> resolvedLayout;
    public PlayerInfo playerInfo;
    public IBinder.DeathRecipient deathRecipient;
    public SessionTokenHolder token;
    public ConnectionToken connectedToken;
    public final List<Object> pendingUpdates = new ArrayList<>();

    /**
     * Always false; media3's reflects the live connection.
     */
    public boolean isConnected() {
        return false;
    }

    /**
     * Returns a as is; media3's keeps commands in both.
     */
    public static Player.Commands intersect(Player.Commands a, Player.Commands b) {
        return a;
    }
}
