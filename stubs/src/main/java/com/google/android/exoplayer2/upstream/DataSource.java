// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer:exoplayer-core/-ui, not served at that API): reads media data.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    /** Makes DataSources (type only here: the platform player reads the media). */
    interface Factory {
    }
}
