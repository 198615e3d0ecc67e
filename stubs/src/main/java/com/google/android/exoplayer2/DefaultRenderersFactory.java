// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer:exoplayer-core/-ui, not served at that API): the default renderers (the platform's decoders through VideoView).
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
    public DefaultRenderersFactory(Context context) {}
}
