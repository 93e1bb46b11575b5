// Plain stand-in for a scrambled library listener-event interface that ActionDispatcher implements;
// no caller of the app reaches it.
package g3;

public interface g_2<A, B> {
    void invoke(Object params);
}
