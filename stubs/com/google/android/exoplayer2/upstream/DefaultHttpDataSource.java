// Stand-in for ExoPlayer 2.9's DefaultHttpDataSource (exoplayer-core; the served releases lack the
// 2.9 API the app calls): its default HTTP timeouts.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSource {

    public static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 8000;
    public static final int DEFAULT_READ_TIMEOUT_MILLIS = 8000;

    private DefaultHttpDataSource() {
    }
}
