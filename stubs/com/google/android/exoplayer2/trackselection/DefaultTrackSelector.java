// Stand-in for ExoPlayer 2.9's DefaultTrackSelector (exoplayer-core; the served releases lack the
// 2.9 API the app calls): the default track chooser. The stand-in player decodes nothing.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {

    public DefaultTrackSelector(TrackSelection.Factory trackSelectionFactory) {
    }
}
