// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (a page change listener); no screen of the app reaches it.
package w0;

public interface s_2 {
    void i(int position, float offset);

    void c(int state);

    void g(int position);
}
