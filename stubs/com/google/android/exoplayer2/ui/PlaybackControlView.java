// Stand-in for ExoPlayer 2.9's PlaybackControlView (exoplayer-ui; the served releases lack the 2.9
// API the app calls): a plain FrameLayout holding the playback controls the layout puts inside it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlaybackControlView extends FrameLayout {

    public PlaybackControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
