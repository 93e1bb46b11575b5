// Plain stand-in for media3's FlagSet under its scrambled name (the real constructor is private):
// the flags a (keys of a SparseBooleanArray), b(i) = the i-th flag. No screen of the app builds one.
package androidx.media3.common;

import android.util.SparseBooleanArray;

public final class s_2 {
    public final SparseBooleanArray a;

    public s_2(SparseBooleanArray a) {
        this.a = a;
    }

    /**
     * No range check here; media3's FlagSet.get checks the index against the flag count first.
     */
    public int b(int index) {
        return a.keyAt(index);
    }
}
