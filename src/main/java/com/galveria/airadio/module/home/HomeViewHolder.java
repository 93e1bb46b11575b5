/*
 * RecyclerView view holder that keeps the generated binding so callers can reach its child views,
 * and hands the binding's root to the superclass as the item view.
 */
package com.galveria.airadio.module.home;

import androidx.constraintlayout.widget.ConstraintLayout;
import binding.FiveViewBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeViewHolder extends RecyclerView.ViewHolder {
    public final FiveViewBinding binding;

    public HomeViewHolder(FiveViewBinding binding) {
        // binding.root must be a ConstraintLayout, or construction throws ClassCastException.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
