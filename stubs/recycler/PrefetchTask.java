// Stand-in for RecyclerView's prefetch task (GapWorker.Task, package-private in the library),
// with the fields GenericComparator kind 7 orders by.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class PrefetchTask {
    public boolean immediate;
    public int velocity;
    public int distance;
    public RecyclerView recyclerView;
}
