// Plain stand-in for a floating-window show request (its view and host container) as app.dispatch.KindRunnable kind 19 reads it; no screen of the app reaches it.
package floating;

import android.view.View;
import android.widget.FrameLayout;

public class ShowRequest {
    public View view;
    public Host host;

    public interface Host {
        FrameLayout getContainer();
    }
}
