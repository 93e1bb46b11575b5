// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (DialogX: a holder of a dialog, e); no screen of the app reaches it.
package b4;

public class i_2 {
    public Object e;
}
