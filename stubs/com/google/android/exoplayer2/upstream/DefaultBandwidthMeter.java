// Stand-in for ExoPlayer 2.9's DefaultBandwidthMeter (exoplayer-core; the served releases lack the
// 2.9 API the app calls): the default bandwidth estimate. The stand-in player streams no media.
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter implements BandwidthMeter {
}
