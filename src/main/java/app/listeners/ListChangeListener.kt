/*
 * Keeps the state-view row at adapter position 0 in step with each list that an AsyncListDiffer
 * applies. displayEmptyView is asked about the old list and the new one, and the three cases where
 * either is true each become one RecyclerView notification.
 */
package app.listeners

import androidx.recyclerview.widget.AsyncListDiffer
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Told when a list adapter's differ has applied a new list (kind 0): the adapter's state view, shown
 * in place of an empty list, comes and goes with it, as BaseDifferAdapter does.
 */
class ListChangeListener(private val adapter: BaseQuickAdapter<Any, *>, private val kind: Int) :
    AsyncListDiffer.ListListener<Any> {
    // 0 is the library's payload for a state view change (BaseQuickAdapter.EMPTY_PAYLOAD, internal).
    override fun onCurrentListChanged(previousList: List<Any>, currentList: List<Any>) {
        val wasEmptyView = adapter.displayEmptyView(previousList)
        val isEmptyView = adapter.displayEmptyView(currentList)
        // Leaving the state view removes row 0 and scrolls to the top, and entering it inserts row
        // 0. When neither list shows the state view, nothing is notified here.
        if (wasEmptyView && !isEmptyView) {
            adapter.notifyItemRemoved(0)
            adapter.recyclerView.scrollToPosition(0)
        } else if (isEmptyView && !wasEmptyView) {
            adapter.notifyItemInserted(0)
        } else if (wasEmptyView && isEmptyView) {
            adapter.notifyItemChanged(0, 0)
        }
    }
}
