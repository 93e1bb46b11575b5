package radio.adapter

import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiTypeAdapter
import app.callbacks.ForwardingCallback
import app.commit.CommitCallback
import app.config.LoginViewBinding
import app.dispatch2.ActionDispatcher
import app.listeners.ListChangeListener
import app.recycler.ListDiffer
import app.util.ThreadPools
import com.galveria.airadio.module.nation.NationItemAdapter

class RadioStationListAdapter
    : MultiTypeAdapter() {

    // Holds the shown list; both submit methods and getCurrentList go through it.
    val differ: ListDiffer<Any>

    init {
        val callback = RadioStationDiffCallback()
        val service = ThreadPools.create(-8)
        val config = LoginViewBinding(service, 29, callback)
        differ = ListDiffer(
            ForwardingCallback(this, 9),
            config
        )
        differ.listeners.add(ListChangeListener(this, 0))
        // Scroll state is restored only once the adapter has items.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // View type keys 1 to 3 choose the delegate; 2 and 3 use the same class with different
        // arguments.
        delegates.put(1, RadioStationItemDelegate())
        delegates.put(2, NationItemAdapter(4))
        delegates.put(3, NationItemAdapter(5))
        dispatcher = ActionDispatcher(26)

    }

    override fun getCurrentList(): List<Any> {
        return differ.currentList
    }

    override fun submitList(list: List<Any>) {
        // No commit callback; use submitListWithCallback to learn when the list is applied.
        differ.submit(list, null)
    }

     fun submitListWithCallback(list: List<Any>, callback: CommitCallback) {
        differ.submit(list, callback)
    }

    override  fun submitItemsUnsupported(list:  List<Any>) {
        // Always throws.
        throw NullPointerException()
    }
}
