// Stand-in for ExoPlayer 2.9's DefaultDataSourceFactory (exoplayer-core; the served releases lack
// the 2.9 API the app calls): reads media through its HTTP factory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class DefaultDataSourceFactory {

    private final DefaultHttpDataSourceFactory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, Object listener,
                                    DefaultHttpDataSourceFactory baseDataSourceFactory) {
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    // Opens url for reading (stand-in only).
    public InputStream open(URL url) throws IOException {
        return baseDataSourceFactory.open(url);
    }
}
