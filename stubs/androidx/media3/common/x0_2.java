// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a player listener); no screen of the app reaches it.
package androidx.media3.common;

import cues.CueList;

public class x0_2 {
    public void B(CueList cues) {
    }

    public void g(Object value) {
    }

    public void m(q0_2 parameters) {
    }
}
