// Stand-in for ExoPlayer 2.9's TrackSelector (exoplayer-core; the served releases lack the 2.9 API
// the app calls): chooses tracks for a player. The stand-in player decodes nothing.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
