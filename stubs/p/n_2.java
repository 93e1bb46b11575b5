// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (appcompat: a menu item click listener); no screen of the app reaches it.
package p;

public interface n_2 {
}
