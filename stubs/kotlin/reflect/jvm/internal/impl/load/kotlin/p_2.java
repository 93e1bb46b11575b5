// Stand-in for a scrambled name of served library helpers (utilcodex): p_2.r0 = AppUtils.exitApp.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import com.blankj.utilcode.util.AppUtils;

public final class p_2 {
    private p_2() {
    }

    public static void r0() {
        AppUtils.exitApp();
    }
}
