// Plain stand-in for media3's controller connect task (a lambda class there) that androidx.media3.exoplayer.MultiRunnable kind 6 posts; no screen of the app reaches it.
package session;

public final class ConnectRunnable implements Runnable {
    public final ControllerFuture future;
    public final Controller controller;
    public final int kind;

    public ConnectRunnable(ControllerFuture future, Controller controller, int kind) {
        this.future = future;
        this.controller = controller;
        this.kind = kind;
    }

    /**
     * Empty here; media3's hands the controller to the future.
     */
    @Override
    public void run() {
    }
}
