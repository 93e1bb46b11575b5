// Plain stand-in for media3's DefaultAnalyticsCollector as androidx.media3.exoplayer.MultiRunnable uses it; no screen of the app reaches it.
package app.dispatch2;

import session.PeriodQueueTracker;
import source.PeriodId;

public class EventCollector {
    public PlayerRef player;
    public PeriodQueueTracker queueTracker;

    public void onDrmError(Integer windowIndex, PeriodId periodId, Exception error) {
    }

    public Object currentEventTime() {
        return null;
    }

    public void send(Object eventTime, int eventFlag, EventAction action) {
    }

    /** The player the collector is attached to: D0() = its timeline, s = its collector. */
    public static class PlayerRef {
        public EventCollector s;

        public Object D0() {
            return null;
        }
    }
}
