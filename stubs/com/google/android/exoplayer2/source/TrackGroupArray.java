// Stand-in for ExoPlayer 2.9's TrackGroupArray (exoplayer-core; the served releases lack the 2.9
// API the app calls): the tracks of the media. The stand-in player decodes nothing, so it has none
// to report.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {

    private TrackGroupArray() {
    }
}
