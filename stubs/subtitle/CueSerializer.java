// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a cue serializer); no screen of the app reaches it.
package subtitle;

import java.util.List;

public final class CueSerializer {
    private CueSerializer() {
    }

    public static byte[] serialize(List<Object> cues, long durationUs) {
        return new byte[0];
    }
}
