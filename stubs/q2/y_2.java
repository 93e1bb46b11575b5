// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (media3 video: the rendered-first-frame event task); no screen of the app reaches it.
package q2;

import android.view.Surface;

public final class y_2 implements Runnable {
    public final d2.t_2 dispatcher;
    public final Surface surface;
    public final long timeMs;

    public y_2(d2.t_2 dispatcher, Surface surface, long timeMs) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.timeMs = timeMs;
    }

    @Override
    public void run() {
    }
}
