// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a pending task); no screen of the app reaches it.
package tasks;

public interface PendingTask {
    void run();
}
