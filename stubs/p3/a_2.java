// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (a small container chosen by kind); no screen of the app reaches it.
package p3;

public class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
