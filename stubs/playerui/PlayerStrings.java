// Plain stand-in for a scrambled media3 ui name that app.clicks.ClickDispatcher's other kinds use
// (its string ids); no screen of the app reaches it.
package playerui;

public final class PlayerStrings {
    /**
     * Stays 0 here, unlike media3's generated resource id.
     */
    public static int exo_track_selection_auto;

    private PlayerStrings() {
    }
}
