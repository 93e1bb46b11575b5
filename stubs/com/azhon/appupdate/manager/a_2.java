// Stand-in for AndroidAutoSize's ActivityLifecycleCallbacksImpl (me.jessyan.autosize, JitPack only,
// not on Maven Central) under a scrambled name: b = the adapt strategy, run for each activity as
// it is created and as it starts.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.autosize.ActivityCallback;

public final class a_2 implements Application.ActivityLifecycleCallbacks {
    public ActivityCallback b;

    /**
     * Unlike AndroidAutoSize, this stub registers no fragment lifecycle callbacks when an activity
     * is created, so only activities are adapted.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (b != null) {
            b.onActivity(activity, activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (b != null) {
            b.onActivity(activity, activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
