// Plain stand-in for a media3 session holder of a context (legacy controller binding) that androidx.media3.exoplayer.MultiRunnable kind 6 builds; no screen of the app reaches it.
package binding;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
