// Stand-in for ExoPlayer 2.9's C (exoplayer-core; the served releases lack the 2.9 API the app
// calls): the constants the app reads.
package com.google.android.exoplayer2;

public final class C {

    public static final int INDEX_UNSET = -1;
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
