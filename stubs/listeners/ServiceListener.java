// Plain stand-in for media3's MediaSessionService listener (a lambda class there) that androidx.media3.exoplayer.MultiRunnable kind 6 sets; no screen of the app reaches it.
package listeners;

public final class ServiceListener {
    public final Object service;
    public final int kind;

    public ServiceListener(Object service, int kind) {
        this.service = service;
        this.kind = kind;
    }
}
