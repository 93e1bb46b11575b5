// Stand-in for a scrambled name of a served library helper (androidx.appcompat):
// a_2.b = AppCompatResources.getDrawable.
package m0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class a_2 {
    private a_2() {
    }

    public static Drawable b(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
