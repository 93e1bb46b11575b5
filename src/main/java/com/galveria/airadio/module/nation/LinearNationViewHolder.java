/*
 * A RecyclerView holder keeping a PairViewBinding whose root, which must be a LinearLayout or the
 * cast throws, becomes the item view.
 */
package com.galveria.airadio.module.nation;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import views.PairViewBinding;

public final class LinearNationViewHolder extends RecyclerView.ViewHolder {
  public final PairViewBinding binding;

  public LinearNationViewHolder(final PairViewBinding binding) {
    super((LinearLayout) binding.root);
    this.binding = binding;
  }
}
