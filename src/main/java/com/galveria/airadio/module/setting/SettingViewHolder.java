package com.galveria.airadio.module.setting;

import android.view.View;

import recycler.BaseViewHolder;

/**
 * Plain holder that wraps an already inflated view.
 */
public final class SettingViewHolder extends BaseViewHolder {
    public SettingViewHolder(View view) {
        super(view);
    }
}
