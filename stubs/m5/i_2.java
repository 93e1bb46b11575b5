// Stand-in for calls of utilcode (com.blankj.utilcode.util) under the scrambled name m5.i_2:
// h() = Utils.getApp(), q() = DeviceUtils.getUniqueDeviceId(), b() = ClickUtils.applyPressedViewAlpha.
package m5;

import android.app.Application;
import android.view.View;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;

public final class i_2 {
    private i_2() {}

    public static Application h() {
        return Utils.getApp();
    }

    public static String q() {
        return DeviceUtils.getUniqueDeviceId();
    }

    public static void b(View[] views, float[] alphas) {
        ClickUtils.applyPressedViewAlpha(views, alphas);
    }
}
