/*
 * Holds one item view for a RecyclerView adapter, handing it straight to the base holder.
 */
package com.galveria.airadio.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds no behaviour beyond RecyclerView.ViewHolder.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
