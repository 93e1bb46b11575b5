// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a connection state); no screen of the app reaches it.
package session;

import android.os.Bundle;
import android.os.IInterface;

import androidx.media3.common.Player;
import androidx.media3.session.SessionCommands;

import java.util.List;

public class ConnectionState {
    public IInterface sessionBinder;
    public SessionCommands sessionCommands;
    public Player.Commands sessionPlayerCommands;
    public Player.Commands playerCommands;
    public List<?> customLayout;
    public PlayerInfo playerInfo;
    public Bundle tokenExtras;
    public int version;
    public int interfaceVersion;
}
