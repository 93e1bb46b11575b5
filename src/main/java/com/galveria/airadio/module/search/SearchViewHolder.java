/*
 * Recycler view holder that stores a RadioStationDetailedBinding and gives its root, cast to
 * ConstraintLayout, to RecyclerView.ViewHolder as the item view.
 */
package com.galveria.airadio.module.search;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.RadioStationDetailedBinding;

public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public final RadioStationDetailedBinding binding;

    public SearchViewHolder(RadioStationDetailedBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
