// Stand-in for a call of utilcode (com.blankj:utilcodex, served) under the scrambled name m5.y_2:
// a(millis) = TimeUtils.millis2String(millis).
package m5;

import com.blankj.utilcode.util.TimeUtils;

public final class y_2 {
    private y_2() {}

    public static String a(long millis) {
        return TimeUtils.millis2String(millis);
    }
}
