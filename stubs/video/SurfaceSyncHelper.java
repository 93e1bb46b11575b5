// Plain stand-in for media3's SurfaceSyncGroupCompatV34 (its sync group); no screen of the app reaches it.
package video;

import android.window.SurfaceSyncGroup;

public class SurfaceSyncHelper {
    public SurfaceSyncGroup syncGroup;
}
