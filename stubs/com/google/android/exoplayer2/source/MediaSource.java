// Stand-in for ExoPlayer 2.9's MediaSource (exoplayer-core; the served releases lack the 2.9 API
// the app calls): media the stand-in player can learn the length of.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSource {
    // Loads the media's description and returns its length in milliseconds (stand-in only).
    long loadDurationMs() throws IOException;
}
