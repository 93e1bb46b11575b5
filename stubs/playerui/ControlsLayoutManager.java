// Plain stand-in for a scrambled media3 ui name that app.clicks.ClickDispatcher's other kinds use
// (the controls layout manager); no screen of the app reaches it.
package playerui;

import android.animation.ValueAnimator;

public class ControlsLayoutManager {
    public final ValueAnimator overflowShowAnimator = new ValueAnimator();
    public final ValueAnimator overflowHideAnimator = new ValueAnimator();

    public void resetHideTimer() {
    }
}
