// Plain stand-in for a scrambled library interface with one no-argument callback (ActionDispatcher,
// l2.r0); no caller of the app reaches it.
package y1;

public interface d_2 {
    void a();
}
