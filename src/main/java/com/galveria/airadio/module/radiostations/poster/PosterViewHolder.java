package com.galveria.airadio.module.radiostations.poster;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.BaseViewHolder;

import viewbinding.LoginViewBinding;

/**
 * The cast throws ClassCastException if the binding root is not a ConstraintLayout.
 */
public final class PosterViewHolder extends BaseViewHolder {
    public final LoginViewBinding binding;

    public PosterViewHolder(LoginViewBinding loginViewBinding) {
        super((ConstraintLayout) loginViewBinding.root);
        this.binding = loginViewBinding;
    }
}
