// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a track info factory); no screen of the app reaches it.
package trackselection;

import androidx.media3.common.j1_2;

import com.google.common.collect.ImmutableList;

public interface TrackInfoFactory {
    ImmutableList<?> createTrackGroups(int rendererIndex, j1_2 group, int[] support);
}
