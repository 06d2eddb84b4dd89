// Stand-in for ExoPlayer 2.9's ExoPlaybackException (exoplayer-core; the served releases lack the
// 2.9 API the app calls): why playback failed, such as a playlist that could not be loaded.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {

    ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
