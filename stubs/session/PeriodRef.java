// Plain stand-in for a media3 event dispatcher entry (window index, period id); no screen of the app reaches it.
package session;

public class PeriodRef {
    public int windowIndex;
    public Object periodId;
}
