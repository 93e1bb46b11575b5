// Temporary stand-in for the first-commit src/main/java/com/google/common/util/concurrent/p_2.java
// while that file stays on the exclude list (its other kinds reach some forty classes of other
// areas, app.emoji.widget.DelegateHandler among them). It holds only what the build reaches: the
// four-argument constructor and kind 18, AndroidAutoSize's reading of design_width_in_dp /
// design_height_in_dp from the manifest's meta-data, as the first-commit file writes it. Delete
// this file when the first-commit p_2.java comes off the exclude list.
package com.google.common.util.concurrent;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class p_2 implements Runnable {
    public final int a;
    public Object b;
    public final Object c;

    public p_2(Object obj, int i, Object obj2, boolean z) {
        this.a = i;
        this.c = obj;
        this.b = obj2;
    }

    @Override
    public final void run() {
        if (this.a != 18) {
            throw new UnsupportedOperationException("kind " + this.a + " is only in the first-commit p_2");
        }
        Context context = (Context) this.b;
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                app.autosize.AutoSizeConfig autoSizeConfig = (app.autosize.AutoSizeConfig) this.c;
                if (applicationInfo.metaData.containsKey("design_width_in_dp")) {
                    autoSizeConfig.designWidthInDp = (Integer) applicationInfo.metaData.get("design_width_in_dp");
                }
                if (applicationInfo.metaData.containsKey("design_height_in_dp")) {
                    autoSizeConfig.designHeightInDp = (Integer) applicationInfo.metaData.get("design_height_in_dp");
                }
            }
        } catch (PackageManager.NameNotFoundException e3) {
            e3.printStackTrace();
        }
    }
}
