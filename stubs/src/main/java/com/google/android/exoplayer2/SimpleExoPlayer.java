// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer:exoplayer-core/-ui, not served at that API): a player of one media source, played by the platform
// through the VideoView of the PlayerView it is attached to.
package com.google.android.exoplayer2;

import android.content.Context;
import android.widget.VideoView;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer implements Player {
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private boolean released;
    private VideoView videoView;

    SimpleExoPlayer(Context context) {}

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released) throw new IllegalStateException("player released");
        this.mediaSource = mediaSource;
        if (videoView != null) load(resetPosition);
    }

    @Override public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (videoView == null || mediaSource == null) return;
        if (playWhenReady) videoView.start();
        else if (videoView.isPlaying()) videoView.pause();
    }

    @Override public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override public void release() {
        released = true;
        if (videoView != null) videoView.stopPlayback();
        videoView = null;
        mediaSource = null;
    }

    /** Called by PlayerView.setPlayer: the view the media is played in (null: detached). */
    public void attachView(VideoView view) {
        if (videoView != null && videoView != view) videoView.stopPlayback();
        videoView = view;
        if (view != null && mediaSource != null) load(true);
    }

    private void load(boolean fromStart) {
        if (mediaSource instanceof ExtractorMediaSource) {
            videoView.setVideoURI(((ExtractorMediaSource) mediaSource).getUri());
            if (fromStart) videoView.seekTo(0);
            if (playWhenReady) videoView.start();
        }
    }
}
