/*
 * Lists radio station rows together with two nation item types, and works out list changes on a
 * background thread. An AsyncListDiffer owns the current list: the items property reads from it,
 * and new lists go in only through the two submit methods. Diff results reach the adapter through
 * AdapterListUpdateCallback. A view type selector picks the delegate for each item.
 */
package radio.adapter

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.ActionDispatcher
import app.listeners.ListChangeListener
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.galveria.airadio.module.nation.NationItemAdapter

class RadioStationListAdapter
    : BaseMultiItemAdapter<Any>() {

    val differ: AsyncListDiffer<Any>

    init {
        val callback = RadioStationDiffCallback()
        val service = ThreadUtils.getCpuPool()
        // Diffs run on the CPU thread pool, not on the main thread.
        val config = AsyncDifferConfig.Builder(callback).setBackgroundThreadExecutor(service).build()
        differ = AsyncListDiffer(
            AdapterListUpdateCallback(this),
            config
        )
        differ.addListListener(ListChangeListener(this, 0))
        // RecyclerView waits to restore saved scroll state until this adapter has items.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        addItemType(1, RadioStationItemDelegate())
        addItemType(2, NationItemAdapter(4))
        addItemType(3, NationItemAdapter(5))
        onItemViewType(ActionDispatcher(26))

    }

    // Assigning this property throws, so every list change must go through a submit method.
    override var items: List<Any>
        get() = differ.currentList
        set(list) {
            throw NullPointerException()
        }

    override fun submitList(list: List<Any>?) {
        // If a newer list is submitted while a diff is still running, only the latest list is
        // applied.
        differ.submitList(list, null)
    }

     // The callback runs once this list has been committed as the current list.
     fun submitListWithCallback(list: List<Any>, callback: Runnable?) {
        differ.submitList(list, callback)
    }
}
