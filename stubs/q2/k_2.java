// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (media3 video: a video renderer, r3 = surface, g3 = event dispatcher, u3 = first frame reported); no screen of the app reaches it.
package q2;

import android.view.Surface;

public class k_2 {
    public Surface r3;
    public d2.t_2 g3;
    public boolean u3;

    public void H0(int a, int b) {
    }
}
