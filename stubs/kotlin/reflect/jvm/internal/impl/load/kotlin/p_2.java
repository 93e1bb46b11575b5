// Stand-in for a scrambled name of served library helpers (utilcodex): p_2.r0 = AppUtils.exitApp,
// p_2.N = SizeUtils.dp2px.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;

public final class p_2 {
    private p_2() {
    }

    public static void r0() {
        AppUtils.exitApp();
    }

    public static int N(int dp) {
        return SizeUtils.dp2px(dp);
    }
}
