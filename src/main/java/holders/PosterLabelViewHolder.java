package holders;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.TextViewBinding;

/**
 * Holder of a poster label row (item_poster_label).
 */
public final class PosterLabelViewHolder extends RecyclerView.ViewHolder {
    public final TextViewBinding binding;

    public PosterLabelViewHolder(TextViewBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
