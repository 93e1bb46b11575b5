// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a cue sample queue); no screen of the app reaches it.
package subtitle;

import java.util.ArrayList;
import java.util.List;

public class CueSampleQueue {
    public Object outputFormat;
    public final List<CueSample> samples = new ArrayList<>();
    public long outputStartTimeUs;

    public void output(CueSample sample) {
    }
}
