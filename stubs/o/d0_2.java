// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (appcompat: a sub-menu, z = its parent menu, A = its item); no screen of the app reaches it.
package o;

public class d0_2 extends l_2 {
    public l_2 z;
    public n_2 A;
}
