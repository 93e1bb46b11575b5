// Plain stand-in for media3's DefaultAnalyticsCollector.MediaPeriodQueueTracker (private there); no screen of the app reaches it.
package session;

import com.google.common.collect.ImmutableList;

public class PeriodQueueTracker {
    public Object queue;
    public Object current;
    public Object reading;
    public Object playing;
    public Object period;

    public static Object find(Object player, ImmutableList<?> items, Object current, Object period) {
        return current;
    }

    public void update(Object timeline) {
    }
}
