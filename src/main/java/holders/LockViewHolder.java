package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the VIP lock row (item_radio_locks).
 */
public final class LockViewHolder extends RecyclerView.ViewHolder {
    public LockViewHolder(View view) {
        super(view);
    }
}
