// Plain stand-in for media-compat's MediaSessionCompat.Token (extra binder, framework token); no screen of the app reaches it.
package media;

import android.os.IInterface;

public class SessionToken {
    public Object token;
    public IInterface extraBinder;

    public IInterface getExtraBinder() {
        return extraBinder;
    }
}
