// Stand-in for BaseRecyclerViewAdapterHelper4's default trailing load-more footer
// (com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter, internal to the
// served library): a TrailingLoadStateAdapter whose footer is one line of text per load state;
// loadMoreListener is called when the list nears its end, and again on a tap after a failure.
package loadmore

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

class LoadMoreAdapter : TrailingLoadStateAdapter<LoadMoreAdapter.FooterHolder>() {
    class FooterHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    var loadMoreListener: (() -> Unit)? = null
        set(value) {
            field = value
            setOnLoadMoreListener(object : OnTrailingListener {
                override fun onLoad() {
                    value?.invoke()
                }

                override fun onFailRetry() {
                    value?.invoke()
                }
            })
        }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterHolder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        text.gravity = Gravity.CENTER
        text.setPadding(0, 24, 0, 24)
        text.setTextColor(0xCCFFFFFF.toInt())
        text.setOnClickListener {
            if (this.loadState is LoadState.Error) invokeFailRetry()
        }
        return FooterHolder(text)
    }

    override fun onBindViewHolder(holder: FooterHolder, loadState: LoadState) {
        // A NotLoading footer short of the end shows nothing here, and a tap on it does nothing;
        // the library's default footer shows a tap-to-load-more line that calls the load listener.
        holder.text.text = when (loadState) {
            is LoadState.Loading -> "Loading…"
            is LoadState.Error -> "Loading failed, tap to retry"
            is LoadState.NotLoading -> if (loadState.endOfPaginationReached) "No more" else ""
            else -> ""
        }
    }
}
