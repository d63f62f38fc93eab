package com.ralvevex.newapp7852.view.videoplayer

import android.support.annotation.ColorInt

/**
 * shutterColor fills the player until its first frame shows.
 */
data class VideoViewStyle(@ColorInt val shutterColor: Int)
