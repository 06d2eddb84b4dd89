// Stand-in for ExoPlayer 2.9's PlayerView (exoplayer-ui; the served releases lack the 2.9 API the
// app calls): a plain FrameLayout that keeps its player and shows no video. Its controller, a
// PlaybackControlView with id exo_controller, is whatever the layout puts inside it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {

    private Player player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
