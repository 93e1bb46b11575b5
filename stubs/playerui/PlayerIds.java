// Plain stand-in for a scrambled media3 ui name that app.clicks.ClickDispatcher's other kinds use
// (its view ids); no screen of the app reaches it.
package playerui;

public final class PlayerIds {
    /**
     * Both stay 0 here, unlike media3's generated resource ids.
     */
    public static int exo_overflow_show;
    public static int exo_overflow_hide;

    private PlayerIds() {
    }
}
