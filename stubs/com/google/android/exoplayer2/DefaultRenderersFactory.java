// Stand-in for ExoPlayer 2.9's DefaultRenderersFactory (exoplayer-core; the served releases lack
// the 2.9 API the app calls): the default renderers. The stand-in player decodes nothing.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {

    public DefaultRenderersFactory(Context context) {
    }
}
