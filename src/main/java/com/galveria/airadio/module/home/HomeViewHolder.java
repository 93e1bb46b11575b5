package com.galveria.airadio.module.home;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.a1_2;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeViewHolder extends RecyclerView.ViewHolder {
    public final a1_2 binding;

    public HomeViewHolder(a1_2 binding) {
        // binding.b must be a ConstraintLayout, or construction throws ClassCastException.
        super((ConstraintLayout) binding.b);
        this.binding = binding;
    }
}
