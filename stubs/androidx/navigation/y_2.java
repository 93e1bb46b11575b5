// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (material: relative padding a start, b top, c end, d bottom); no screen of the app reaches it.
package androidx.navigation;

public class y_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
