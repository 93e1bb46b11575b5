// Plain stand-in for media-compat's MediaBrowserServiceCompat implementation (extras waiting for the session token, the framework service); no screen of the app reaches it.
package browser;

import java.util.ArrayList;

public class PagerHolder {
    public Object pendingExtras = new ArrayList<>();
    public Object service;
}
