// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer:exoplayer-core/-ui, not served at that API): the default container extractors (the platform player's).
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    public DefaultExtractorsFactory() {}
}
