// Plain stand-in for media3's DrmSessionEventListener.EventDispatcher (window index, period id); no screen of the app reaches it.
package drm;

import source.PeriodId;

public class EventContext {
    public int windowIndex;
    public PeriodId periodId;
}
