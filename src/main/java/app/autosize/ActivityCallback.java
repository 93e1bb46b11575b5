/*
 * Callback that hands an Activity over together with an arbitrary target object.
 */
package app.autosize;

import android.app.Activity;

public interface ActivityCallback {
    void onActivity(Object dest, Activity activity);
}
