// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (a menu provider entry, a.o() = whether it handled the item); no screen of the app reaches it.
package o1;

public class y_2 {
    public Provider a;

    public interface Provider {
        boolean o();
    }
}
