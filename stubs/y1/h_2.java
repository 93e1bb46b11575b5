// Plain stand-in for a scrambled library interface that ActionDispatcher implements (a check with
// five int arguments); no caller of the app reaches it.
package y1;

public interface h_2 {
    boolean b(int i, int i1, int i2, int i3, int i4);
}
