// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer:exoplayer-core/-ui, not served at that API): selects tracks (type only here).
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
