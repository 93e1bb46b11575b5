// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (timed cues); no screen of the app reaches it.
package subtitle;

import java.util.List;

public class TimedCues {
    public long startTimeUs;
    public long durationUs;
    public List<Object> cues;
}
