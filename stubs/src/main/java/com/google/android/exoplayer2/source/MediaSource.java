// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer:exoplayer-core/-ui, not served at that API): a source of media to play.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
