// Stand-in for ExoPlayer 2.9's DefaultLoadControl (exoplayer-core; the served releases lack the 2.9
// API the app calls): how much a player buffers. The stand-in player buffers no media.
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
