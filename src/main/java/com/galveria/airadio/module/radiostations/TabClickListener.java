/*
 * Handles clicks on the buttons of one TabLayoutRadio: it finds the clicked child's position,
 * moves the check mark for ordinary tabs, and reports the index to the bar's tab listener.
 */
package com.galveria.airadio.module.radiostations;

import android.view.View;

import util.Logger2;
import app.dispatch.MultiHandler;

public final class TabClickListener implements View.OnClickListener {
    public final TabLayoutRadio tabLayout;

    public TabClickListener(TabLayoutRadio tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onClick(View view) {
        TabLayoutRadio tabLayout = this.tabLayout;
        // While no tab listener is set, a click only logs and changes nothing, not even the
        // checked tab.
        if (tabLayout.tabListener == null) {
            Logger2.debug("TabLayout", "listener is null: ");
            return;
        }
        int index = tabLayout.indexOfChild(view);
        // The third tab only notifies the listener and never becomes the checked tab.
        if (index == 2) {
            ((MultiHandler) tabLayout.tabListener).onTabChanged(index);
            return;
        }
        // Only TabButton children get checked; as above, the stored listener must be a
        // MultiHandler or the cast throws ClassCastException.
        if (view instanceof TabLayoutRadio.TabButton) {
            tabLayout.setCheckedIndex(index);
            ((MultiHandler) tabLayout.tabListener).onTabChanged(tabLayout.indexOfChild(view));
        }
    }
}
