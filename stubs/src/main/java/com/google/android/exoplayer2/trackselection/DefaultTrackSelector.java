// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer:exoplayer-core/-ui, not served at that API): the default track selection (left to the platform player).
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
    public DefaultTrackSelector() {}
}
