// Plain stand-in for media-compat's framework browser service (a MediaBrowserService subclass there); no screen of the app reaches it.
package media;

import android.service.media.MediaBrowserService;

public abstract class BrowserService extends MediaBrowserService {
}
