// Plain stand-in for a media3 analytics listener event (a lambda class there) that androidx.media3.exoplayer.MultiRunnable sends; no screen of the app reaches it.
package app.dispatch2;

public final class EventAction {
    public final Object eventTime;
    public final Object format;
    public final Object evaluation;
    public final int kind;

    public EventAction(Object eventTime, Object format, Object evaluation, int kind) {
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
        this.kind = kind;
    }
}
