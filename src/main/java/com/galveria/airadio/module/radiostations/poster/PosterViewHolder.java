/*
 * Recycler view holder that keeps a LoginViewBinding and passes its root, cast to
 * ConstraintLayout, to the base class as the item view.
 */
package com.galveria.airadio.module.radiostations.poster;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.LoginViewBinding;

public final class PosterViewHolder extends RecyclerView.ViewHolder {
    public final LoginViewBinding binding;

    public PosterViewHolder(LoginViewBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
