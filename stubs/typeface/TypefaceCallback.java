// Plain stand-in for androidx.core's font-loaded callback as app.dispatch.KindRunnable kind 15 calls it; no screen of the app reaches it.
package typeface;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceReady(Typeface typeface);
}
