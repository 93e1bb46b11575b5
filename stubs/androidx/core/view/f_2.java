// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a content info builder); no screen of the app reaches it.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class f_2 implements e_2 {
    public ClipData b;
    public int c;

    @Override
    public void e(Uri linkUri) {
    }

    @Override
    public void setExtras(Bundle extras) {
    }

    @Override
    public Object b() {
        return this;
    }
}
