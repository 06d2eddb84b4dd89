// Stand-in for ExoPlayer 2.9's BandwidthMeter (exoplayer-core; the served releases lack the 2.9 API
// the app calls): estimates the network's bandwidth. The stand-in player streams no media.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
