// Plain stand-in for a scrambled material name that app.clicks.ClickDispatcher's other kinds use
// (a panel controller); no screen of the app reaches it.
package textfield;

public class PanelController {
    public void dismissPanel() {
    }
}
