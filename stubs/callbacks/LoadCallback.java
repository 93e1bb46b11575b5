// Plain stand-in for EmojiCompat's metadata load callback as androidx.media3.exoplayer.MultiRunnable kind 11 uses it; no screen of the app reaches it.
package callbacks;

public interface LoadCallback {
    void onFailed(Throwable throwable);
}
