// Stand-in for ExoPlayer 2.9's TrackSelection (exoplayer-core; the served releases lack the 2.9 API
// the app calls): which of the media's tracks play. The stand-in player decodes nothing.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {

    interface Factory {
    }
}
