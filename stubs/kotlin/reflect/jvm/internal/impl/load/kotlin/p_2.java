// Stand-in for a scrambled name of served library helpers (utilcodex): p_2.r0 = ActivityUtils.finishAllActivities
// (the screens close; the process and its playing service go on),
// p_2.N = SizeUtils.dp2px, p_2.O(context, packageName) = AppUtils.launchApp (starts another
// installed app by package name).
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;

public final class p_2 {
    private p_2() {
    }

    public static void r0() {
        ActivityUtils.finishAllActivities();
    }

    public static int N(int dp) {
        return SizeUtils.dp2px(dp);
    }

    public static void O(Context context, String packageName) {
        AppUtils.launchApp(packageName);
    }
}
