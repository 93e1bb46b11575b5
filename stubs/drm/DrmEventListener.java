// Plain stand-in for media3's DrmSessionEventListener as androidx.media3.exoplayer.MultiRunnable kind 10 calls it; no screen of the app reaches it.
package drm;

import source.PeriodId;

public interface DrmEventListener {
    void onDrmError(int windowIndex, PeriodId periodId, Exception error);
}
