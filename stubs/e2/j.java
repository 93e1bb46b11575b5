// Plain stand-in for a scrambled library class ActionDispatcher casts to (kind 22); no caller of the
// app reaches it.
package e2;

public class j {
    public void a() {
    }
}
