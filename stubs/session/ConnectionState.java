// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a connection state); no screen of the app reaches it.
package session;

import android.os.Bundle;
import android.os.IInterface;

public class ConnectionState {
    public IInterface sessionBinder;
    public Object sessionCommands;
    public Object sessionPlayerCommands;
    public Object playerCommands;
    public Object customLayout;
    public PlayerInfo playerInfo;
    public Bundle tokenExtras;
    public int version;
    public int interfaceVersion;
}
