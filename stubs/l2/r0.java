// Plain stand-in for a scrambled library class ActionDispatcher casts to (r0.b.a()); no caller of
// the app reaches it.
package l2;

public class r0 {
    public y1.d_2 b;
}
