// Plain stand-in for a scrambled media3 ui name that app.clicks.ClickDispatcher's other kinds use
// (a settings adapter of the control view); no screen of the app reaches it.
package playerui;

import androidx.media3.ui.PlayerControlView;

public class ControlViewAdapter {
    public PlayerControlView controlView;
}
