// Plain stand-in for a scrambled media3 ui name that app.clicks.ClickDispatcher's other kinds use
// (its control view; media3-ui is not in the build); no screen of the app reaches it.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class PlayerControlView extends FrameLayout {
    public Player I2;
    public Summaries f;
    public PopupWindow k;
    public View z;
    public Object g;
    public Object i;

    public PlayerControlView(Context context) {
        super(context);
    }

    public static void a(PlayerControlView view) {
    }

    public void e(Object adapter, View anchor) {
    }

    public static class Summaries {
        public String[] summaries = new String[2];
    }

    public interface Player {
        boolean E1(int command);

        Parameters K0();

        void q0(Object parameters);
    }

    public interface Parameters {
        Builder a();
    }

    public interface Builder {
        Builder d(int type);

        Builder i(int type);

        Builder g();

        Object b();
    }
}
