// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a statistics accumulator); no screen of the app reaches it.
package analytics;

public class StatsAccumulator {
    public int frameTotal;
    public int bufferTotal;
    public int lastDataType;
}
