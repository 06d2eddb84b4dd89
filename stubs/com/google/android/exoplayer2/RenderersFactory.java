// Stand-in for ExoPlayer 2.9's RenderersFactory (exoplayer-core; the served releases lack the 2.9
// API the app calls): what a player renders with. The stand-in player decodes nothing.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
