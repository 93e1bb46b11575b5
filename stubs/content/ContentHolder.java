// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a content info builder); no screen of the app reaches it.
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.e_2;

public class ContentHolder implements e_2 {
    public Object source;

    public ContentHolder(ClipData clip, int source) {
    }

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
