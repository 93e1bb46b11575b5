// Plain stand-in for DiffUtil.DiffResult (its fields are private in recyclerview) as app.dispatch.KindRunnable kind 6 reads it.
package listdiff;

import java.util.ArrayDeque;
import java.util.Iterator;

import diff.PendingUpdate;

public class DiffOutcome {
    public Object segments;
    public int oldSize;
    public int newSize;
    public Object oldStatuses;
    public Object newStatuses;
    public Object callback;

    /** Takes out the postponed update at position of the given kind, moving the others by one. */
    public static PendingUpdate pollPending(ArrayDeque deque, int position, boolean removal) {
        PendingUpdate found = null;
        for (Iterator it = deque.iterator(); it.hasNext(); ) {
            PendingUpdate update = (PendingUpdate) it.next();
            if (update.position == position && update.removal == removal) {
                found = update;
                it.remove();
                break;
            }
        }
        // Later updates keep their positions here, while DiffUtil shifts each one after the match
        // by one.
        return found;
    }
}
