// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (media3 video: a renderer callback); no screen of the app reaches it.
package q2;

public interface a0_2 {
    void t();
}
