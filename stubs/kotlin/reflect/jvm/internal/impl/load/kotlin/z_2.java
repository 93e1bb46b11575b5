// Stand-in for a scrambled name of served library helpers (androidx.viewbinding,
// BaseRecyclerViewAdapterHelper4): z_2.B = ViewBindings.findChildViewById,
// z_2.o0 = setOnDebouncedItemClick, z_2.f = addOnDebouncedChildClick (ItemClickUtils).
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.util.ItemClickUtilsKt;

public final class z_2 {
    private z_2() {
    }

    public static <T extends View> T B(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T, VH extends RecyclerView.ViewHolder> BaseQuickAdapter<T, VH> o0(
            BaseQuickAdapter<T, VH> adapter, long time, BaseQuickAdapter.OnItemClickListener<T> listener) {
        return ItemClickUtilsKt.setOnDebouncedItemClick(adapter, time, listener);
    }

    /** The library's default debounce time, 500 ms. */
    public static <T, VH extends RecyclerView.ViewHolder> BaseQuickAdapter<T, VH> f(
            BaseQuickAdapter<T, VH> adapter, int id, BaseQuickAdapter.OnItemChildClickListener<T> listener) {
        return ItemClickUtilsKt.addOnDebouncedChildClick(adapter, id, 500L, listener);
    }
}
