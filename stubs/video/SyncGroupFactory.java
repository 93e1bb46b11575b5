// Stand-in for the sync group media3's PlayerView makes, under the decompile's name: a new android.window.SurfaceSyncGroup.
package video;

import android.window.SurfaceSyncGroup;

public final class SyncGroupFactory {
    private SyncGroupFactory() {
    }

    public static SurfaceSyncGroup create() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }
}
