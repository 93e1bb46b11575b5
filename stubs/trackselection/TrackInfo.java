// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (track information); no screen of the app reaches it.
package trackselection;

import androidx.media3.common.j1_2;

public class TrackInfo {
    public TrackInfo(int rendererIndex, j1_2 group, int trackIndex, SelectionParameters parameters, int support) {
    }
}
