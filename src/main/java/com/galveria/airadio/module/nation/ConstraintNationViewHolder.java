/*
 * A RecyclerView holder keeping a TripleViewBinding whose root, which must be a ConstraintLayout
 * or the cast throws, becomes the item view.
 */
package com.galveria.airadio.module.nation;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.TripleViewBinding;

public final class ConstraintNationViewHolder extends RecyclerView.ViewHolder {
  public final TripleViewBinding binding;

  public ConstraintNationViewHolder(final TripleViewBinding binding) {
    super((ConstraintLayout) binding.root);
    this.binding = binding;
  }
}
