// Stand-in for ExoPlayer 2.9's PlaybackParameters (exoplayer-core; the served releases lack the 2.9
// API the app calls): playback speed and pitch. The stand-in player plays at normal speed and never
// changes them.
package com.google.android.exoplayer2;

public final class PlaybackParameters {

    private PlaybackParameters() {
    }
}
