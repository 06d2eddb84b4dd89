// Stand-in for ExoPlayer 2.9's AdaptiveTrackSelection (exoplayer-core; the served releases lack the
// 2.9 API the app calls): picks tracks by bandwidth. The stand-in player decodes nothing.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class AdaptiveTrackSelection {

    private AdaptiveTrackSelection() {
    }

    public static final class Factory implements TrackSelection.Factory {
        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}
