// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (appcompat: a menu presenter callback); no screen of the app reaches it.
package o;

public interface w_2 {
    void b(l_2 menu, boolean allMenusAreClosing);

    boolean h(l_2 subMenu);
}
