// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (appcompat: a menu item, a_3 = its id); no screen of the app reaches it.
package o;

public class n_2 {
    public int a_3;
}
