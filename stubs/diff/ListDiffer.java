// Plain stand-in for recyclerview's AsyncListDiffer as app.dispatch.KindRunnable kind 6 reads it; no screen of the app reaches it.
package diff;

import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.Collections;
import java.util.List;

public class ListDiffer {
    public int maxGeneration;
    public List list;
    public List readOnlyList = Collections.emptyList();
    public ListUpdateCallback updateCallback;

    /**
     * No ListListener is told of the change, unlike AsyncListDiffer; only the commit callback
     * runs.
     */
    public void onCurrentListChanged(List previousList, Runnable commitCallback) {
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}
