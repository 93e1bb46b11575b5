package android.support.v4.media.session;

import com.blankj.utilcode.util.Utils;

/**
 * Base type of the screens' intents (events sent to a view model), and the string lookup
 * b0(resId) those screens use.
 */
public abstract class h_2 {
    public h_2() {
    }

    /** The text of a string resource, from the application's resources. */
    public static String b0(int resId) {
        return Utils.getApp().getString(resId);
    }
}
