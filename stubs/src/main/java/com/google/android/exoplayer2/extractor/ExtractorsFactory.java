// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer:exoplayer-core/-ui, not served at that API): makes container extractors (type only here).
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
