// Plain stand-in for DiffUtil.PostponedUpdate (private in recyclerview).
package diff;

/**
 * Fields are final here; recyclerview mutates currentPos.
 */
public class PendingUpdate {
    public final int position;
    public final int currentPosition;
    public final boolean removal;

    public PendingUpdate(int position, int currentPosition, boolean removal) {
        this.position = position;
        this.currentPosition = currentPosition;
        this.removal = removal;
    }
}
