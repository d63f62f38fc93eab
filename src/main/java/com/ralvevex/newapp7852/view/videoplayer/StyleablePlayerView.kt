/*
 * An ExoPlayer PlayerView that takes a VideoViewStyle from code; setStyle passes its shutterColor
 * to the player's shutter background.
 */
package com.ralvevex.newapp7852.view.videoplayer

import android.content.Context
import android.util.AttributeSet

import com.google.android.exoplayer2.ui.PlayerView

class StyleablePlayerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    fun setStyle(style: VideoViewStyle) {
        setShutterBackgroundColor(style.shutterColor)
    }
}
