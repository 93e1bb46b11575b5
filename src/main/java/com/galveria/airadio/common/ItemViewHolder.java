package com.galveria.airadio.common;

import android.view.View;

import adapter.BaseViewHolder;

/**
 * Adds no behaviour beyond BaseViewHolder.
 */
public final class ItemViewHolder extends BaseViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
