// Stand-in for ExoPlayer 2.9's Timeline (exoplayer-core; the served releases lack the 2.9 API the
// app calls): handed to listeners once the media's length is known.
package com.google.android.exoplayer2;

public final class Timeline {

    Timeline() {
    }
}
