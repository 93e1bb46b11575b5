// Plain stand-in for media3's MediaSourceEventListener as androidx.media3.exoplayer.MultiRunnable kind 12 calls it; no screen of the app reaches it.
package source;

public interface SourceEventListener {
    void onLoadEvent(int windowIndex, PeriodId periodId, LoadInfo info);
}
