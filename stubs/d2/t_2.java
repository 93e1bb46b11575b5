// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (media3: an event dispatcher, b = its handler); no screen of the app reaches it.
package d2;

import android.os.Handler;

public class t_2 {
    public Handler b;
}
