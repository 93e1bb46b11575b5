// Plain stand-in for a scrambled library class ActionDispatcher casts to (kind 27: b()); no caller
// of the app reaches it.
package s2;

public class n_2 {
    public Object b() {
        return this;
    }
}
