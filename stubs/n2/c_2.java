// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (a renderer callback); no screen of the app reaches it.
package n2;

public interface c_2 {
    void a();
}
