// Stand-in for utilcode's language-applied consumer (com.blankj:utilcodex, served; an anonymous
// class there) under a scrambled name: a = relaunch the app. Once the app context has the new
// locale, open activities are recreated (or the app relaunched when a is set); if it never took,
// the app is relaunched.
package androidx.media3.exoplayer;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

public final class v1_2 implements Utils.Consumer<Boolean> {
    public boolean a;

    @Override
    public void accept(Boolean success) {
        if (success && !a) {
            for (Activity activity : ActivityUtils.getActivityList()) {
                activity.recreate();
            }
        } else {
            AppUtils.relaunchApp();
        }
    }
}
