// Stand-in for a scrambled name of utilcodex's SizeUtils: N = dp2px.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import com.blankj.utilcode.util.SizeUtils;

public final class p_2 {
    private p_2() {
    }

    public static int N(int dp) {
        return SizeUtils.dp2px(dp);
    }
}
