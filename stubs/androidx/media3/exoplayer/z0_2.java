// Plain stand-in for media3's MediaPeriodQueue under its scrambled name (its analytics collector c); no screen of the app reaches it.
package androidx.media3.exoplayer;

import app.dispatch2.EventCollector;

public class z0_2 {
    public EventCollector c;
}
