// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (appcompat: a toolbar menu click listener, a.G.c = the menu providers); no screen of the app reaches it.
package p;

public class v2 implements n_2 {
    public Owner a;

    public static class Owner {
        public Holder G;
    }

    public static class Holder {
        public Object c;
    }
}
