// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (appcompat: the delayed submenu task of a cascading popup); no screen of the app reaches it.
package androidx.core.view;

public final class q1_2 implements Runnable {
    public final Object owner;
    public final Object next;
    public final Object item;
    public final Object menu;
    public final int kind;

    public q1_2(Object owner, Object next, Object item, Object menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
