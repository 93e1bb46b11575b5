// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (media3: a check on a surface); no screen of the app reaches it.
package y1;

public final class b_2 {
    private b_2() {
    }

    public static void l(Object value) {
    }
}
