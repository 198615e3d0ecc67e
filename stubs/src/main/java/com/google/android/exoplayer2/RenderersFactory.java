// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer:exoplayer-core/-ui, not served at that API): makes the renderers of a player (type only here).
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
