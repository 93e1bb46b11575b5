// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a controller implementation); no screen of the app reaches it.
package session;

import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

public class ControllerImpl {
    public IInterface sessionBinder;
    public ConnectionCallback connectionCallback;
    public Object sessionCommands;
    public Object sessionPlayerCommands;
    public Object playerCommands;
    public Object intersectedPlayerCommands;
    public Object customLayout;
    public Object resolvedLayout;
    public PlayerInfo playerInfo;
    public IBinder.DeathRecipient deathRecipient;
    public SessionTokenHolder token;
    public ConnectionToken connectedToken;
    public final List<Object> pendingUpdates = new ArrayList<>();

    public boolean isConnected() {
        return false;
    }

    public static Object intersect(Object a, Object b) {
        return a;
    }
}
