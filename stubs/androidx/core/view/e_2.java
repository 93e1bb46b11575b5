// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a content info builder); no screen of the app reaches it.
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

public interface e_2 {
    void e(Uri linkUri);

    void setExtras(Bundle extras);

    Object b();
}
