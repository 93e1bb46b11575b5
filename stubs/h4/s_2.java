// Stand-in for a scrambled name of androidx.recyclerview's DiffUtil.ItemCallback:
// b = areItemsTheSame, a = areContentsTheSame.
package h4;

import androidx.recyclerview.widget.DiffUtil;

public abstract class s_2 extends DiffUtil.ItemCallback<Object> {
    public abstract boolean b(Object oldItem, Object newItem);

    public abstract boolean a(Object oldItem, Object newItem);

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }
}
