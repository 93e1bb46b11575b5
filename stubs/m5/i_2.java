// Stand-in for two calls of utilcode (com.blankj.utilcode.util) under the scrambled name m5.i_2:
// h() = Utils.getApp(), q() = DeviceUtils.getUniqueDeviceId().
package m5;

import android.app.Application;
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
}
