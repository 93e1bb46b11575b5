// Plain stand-in for media3's MediaNotificationManager connection listener (a lambda class there); no screen of the app reaches it.
package session;

public final class ConnectedCallback implements Runnable {
    public final NotificationHelper manager;
    public final ControllerFuture future;
    public final ControllerListener listener;
    public final SessionRef key;
    public final int kind;

    public ConnectedCallback(NotificationHelper manager, ControllerFuture future, ControllerListener listener, SessionRef key, int kind) {
        this.manager = manager;
        this.future = future;
        this.listener = listener;
        this.key = key;
        this.kind = kind;
    }

    /**
     * Empty here; media3's reacts to the connected controller from the future.
     */
    @Override
    public void run() {
    }
}
