// Stand-in for recyclerview's BatchingListUpdateCallback under the decompile's name: the two-argument onChanged hands on with no payload.
package diff;

import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;

public class BatchingCallback extends BatchingListUpdateCallback {
    public BatchingCallback(ListUpdateCallback callback) {
        super(callback);
    }

    public void onChanged(int position, int count) {
        onChanged(position, count, null);
    }

    public void flush() {
        dispatchLastEvent();
    }
}
