// Plain stand-in for a scrambled media3 ui name that app.clicks.ClickDispatcher's other kinds use
// (a settings row holder); no screen of the app reaches it.
package playerui;

import androidx.media3.ui.PlayerControlView;

public class SettingsRowHolder {
    public PlayerControlView controlView;

    public int rowIndex() {
        return -1;
    }
}
