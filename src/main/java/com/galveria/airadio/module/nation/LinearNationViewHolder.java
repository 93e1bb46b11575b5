package com.galveria.airadio.module.nation;

import android.widget.LinearLayout;

import adapter.ItemViewHolder;
import ui.LinearItemBinding;

public final class LinearNationViewHolder extends ItemViewHolder {
  public final LinearItemBinding binding;

  public LinearNationViewHolder(final LinearItemBinding binding) {
    // binding.root must be a LinearLayout, or this cast throws ClassCastException.
    super((LinearLayout) binding.root);
    this.binding = binding;
  }
}
