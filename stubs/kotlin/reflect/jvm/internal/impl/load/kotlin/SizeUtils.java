// Stand-in for a scrambled name of a served library helper (utilcodex): SizeUtils.dpToPx =
// com.blankj.utilcode.util.SizeUtils.dp2px.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dpToPx(float dp) {
        return com.blankj.utilcode.util.SizeUtils.dp2px(dp);
    }
}
