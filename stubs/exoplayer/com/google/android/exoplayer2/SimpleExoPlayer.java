// Stand-in for ExoPlayer's SimpleExoPlayer: it keeps the source it is prepared with; nothing is decoded.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer implements Player {

    private MediaSource mediaSource;

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }
}
