/*
 * Plain QuickViewHolder around the given item view, adding nothing of its own.
 */
package com.galveria.airadio.module.setting;

import android.view.View;

import com.chad.library.adapter4.viewholder.QuickViewHolder;

public final class SettingViewHolder extends QuickViewHolder {
    public SettingViewHolder(View view) {
        super(view);
    }
}
