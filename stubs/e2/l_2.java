// Plain stand-in for a scrambled library consumer interface that ActionDispatcher implements; no
// caller of the app reaches it.
package e2;

public interface l_2 {
    void accept(Object e);
}
