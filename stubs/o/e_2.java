// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (appcompat: a shown cascading menu, b = its menu); no screen of the app reaches it.
package o;

public class e_2 {
    public l_2 b;
}
