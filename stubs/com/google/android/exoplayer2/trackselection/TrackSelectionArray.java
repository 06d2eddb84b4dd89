// Stand-in for ExoPlayer 2.9's TrackSelectionArray (exoplayer-core; the served releases lack the
// 2.9 API the app calls): the chosen tracks. The stand-in player decodes nothing, so it reports
// none.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {

    private TrackSelectionArray() {
    }
}
