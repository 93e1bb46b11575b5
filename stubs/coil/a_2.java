// Stand-in for a scrambled name of a served library call (Coil): a_2.a = Coil.imageLoader.
package coil;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static ImageLoader a(Context context) {
        return Coil.imageLoader(context);
    }
}
