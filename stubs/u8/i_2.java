// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (DialogX: a dismiss task of a bottom dialog); no screen of the app reaches it.
package u8;

public final class i_2 implements Runnable {
    public final h_2 dialog;
    public final int kind;

    public i_2(h_2 dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
