package com.galveria.airadio.module.setting;

import androidx.constraintlayout.widget.ConstraintLayout;

import pager.PagerHolder;

import recycler.BaseViewHolder;

/**
 * Keeps the binding. Its root must be a ConstraintLayout, or the cast throws.
 */
public final class SettingItemViewHolder extends BaseViewHolder {
    public final PagerHolder binding;

    public SettingItemViewHolder(PagerHolder pagerHolder) {
        super((ConstraintLayout) pagerHolder.root);
        this.binding = pagerHolder;
    }
}
