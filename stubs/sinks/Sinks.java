// Stand-in for okio's buffer(Sink) under the decompile's name, handed on to okio.Okio.buffer.
package sinks;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public final class Sinks {
    private Sinks() {
    }

    public static BufferedSink buffer(Sink sink) {
        return Okio.buffer(sink);
    }
}
