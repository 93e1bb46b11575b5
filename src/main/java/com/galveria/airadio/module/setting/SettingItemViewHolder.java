package com.galveria.airadio.module.setting;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.TripleViewBinding;

/**
 * Recycler view holder that keeps a TripleViewBinding and passes its root, cast to
 * ConstraintLayout, to the base class as the item view.
 */
public final class SettingItemViewHolder extends RecyclerView.ViewHolder {
    public final TripleViewBinding binding;

    public SettingItemViewHolder(TripleViewBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
