// Stand-in for AndroidAutoSize's configuration callback (me.jessyan.autosize, JitPack only, not on
// Maven Central; an anonymous class there) under a scrambled name: after a configuration change
// it takes the system's new scaled density (font scale) and the new screen size.
package androidx.window.layout;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.autosize.AutoSizeConfig;

public final class n_2 implements ComponentCallbacks {
    private final AutoSizeConfig config;
    private final Application application;

    public n_2(AutoSizeConfig config, Application application) {
        this.config = config;
        this.application = application;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig != null) {
            if (newConfig.fontScale > 0) {
                config.setInitScaledDensity(Resources.getSystem().getDisplayMetrics().scaledDensity);
            }
            int[] screenSize = screen.ScreenUtils.getScreenSize(application);
            config.screenWidth = screenSize[0];
            config.screenHeight = screenSize[1];
        }
    }

    @Override
    public void onLowMemory() {
    }
}
