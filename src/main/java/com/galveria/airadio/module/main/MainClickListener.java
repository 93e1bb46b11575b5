/*
 * Routes a click to one of two MainActivity handlers, chosen by the index fixed when the listener
 * was built.
 */
package com.galveria.airadio.module.main;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        // Index 0 passes the view to the static onViewClick; every other index, such as 1, calls
        // the view model's onButtonClick and ignores the view.
        switch (index) {
            case 0:
                MainActivity.onViewClick(activity, view);
                return;
            default:
                activity.getViewModel().onButtonClick();
                return;
        }

    }
}
