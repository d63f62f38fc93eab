// Stand-in for ExoPlayer's Player interface (ExoPlayer is not served here).
package com.google.android.exoplayer2;

public interface Player {
}
