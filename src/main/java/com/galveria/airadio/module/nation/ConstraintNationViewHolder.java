package com.galveria.airadio.module.nation;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapter.ItemViewHolder;
import binding.PagerHolder;

public final class ConstraintNationViewHolder extends ItemViewHolder {
  public final PagerHolder binding;

  public ConstraintNationViewHolder(final PagerHolder binding) {
    // binding.root must be a ConstraintLayout, or this cast throws ClassCastException.
    super((ConstraintLayout) binding.root);
    this.binding = binding;
  }
}
