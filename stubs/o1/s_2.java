// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (a dialog holder, d.O() = flush); no screen of the app reaches it.
package o1;

public class s_2 {
    public Target d;

    public interface Target {
        void O();
    }
}
