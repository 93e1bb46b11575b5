// Stand-in for a scrambled name of Coil's ImageRequest.Builder (served): c = the data to load,
// d = target(ImageView), a = build().
package coil.request;

import android.content.Context;
import android.widget.ImageView;

public final class g_2 {
    private final ImageRequest.Builder builder;
    public Object c;

    public g_2(Context context) {
        builder = new ImageRequest.Builder(context);
    }

    public g_2 d(ImageView imageView) {
        builder.target(imageView);
        return this;
    }

    public ImageRequest a() {
        return builder.data(c).build();
    }
}
