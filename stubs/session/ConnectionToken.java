// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a connection token); no screen of the app reaches it.
package session;

import android.os.Bundle;
import android.os.IInterface;

public class ConnectionToken {
    public ConnectionToken(int uid, int version, int interfaceVersion, String packageName, IInterface binder, Bundle extras) {
    }
}
