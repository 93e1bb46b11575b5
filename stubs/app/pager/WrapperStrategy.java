// Stand-in for AndroidAutoSize's WrapperAutoAdaptStrategy (me.jessyan.autosize, JitPack only, not
// on Maven Central), under the app's name: hands each activity on to the strategy it wraps. The
// kind the app builds it with is kept but does not change what it does.
package app.pager;

import android.app.Activity;

import app.autosize.ActivityCallback;

public final class WrapperStrategy implements ActivityCallback {
    private final ActivityCallback strategy;
    public final int kind;

    public WrapperStrategy(ActivityCallback strategy, int kind) {
        this.strategy = strategy;
        this.kind = kind;
    }

    /**
     * Only hands on to the wrapped strategy; AndroidAutoSize's WrapperAutoAdaptStrategy also calls
     * the config's OnAdaptListener before and after.
     */
    @Override
    public void onActivity(Object dest, Activity activity) {
        if (strategy != null) {
            strategy.onActivity(dest, activity);
        }
    }
}
