// Stand-in for AndroidAutoSize's DefaultAutoAdaptStrategy (me.jessyan.autosize, JitPack only, not
// on Maven Central), under the app's name: adapts each activity's resources to the design size.
// The kind the app builds it with is kept but does not change what it does.
package strategy;

import android.app.Activity;

import app.autosize.ActivityCallback;
import app.autosize.AutoSizeCompat;
import app.autosize.AutoSizeConfig;

public final class AdaptStrategy implements ActivityCallback {
    public final int kind;

    public AdaptStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivity(Object dest, Activity activity) {
        // The target is ignored here; the library's strategy lets it cancel or customize
        // adaptation.
        if (AutoSizeConfig.getInstance().stopped) {
            return;
        }
        AutoSizeCompat.adaptResources(activity.getResources());
    }
}
