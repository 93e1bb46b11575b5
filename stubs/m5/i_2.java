// Scrambled name for utilcodex's helpers; b is ClickUtils.applyPressedViewAlpha.
package m5;

import android.view.View;

import com.blankj.utilcode.util.ClickUtils;

public final class i_2 {
    private i_2() {
    }

    public static void b(View[] views, float[] alphas) {
        ClickUtils.applyPressedViewAlpha(views, alphas);
    }
}
