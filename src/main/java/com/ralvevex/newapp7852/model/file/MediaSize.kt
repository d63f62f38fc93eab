/*
 * Width and height of a media file, 0 when a value is absent.
 */
package com.ralvevex.newapp7852.model.file

import com.google.gson.annotations.SerializedName

data class MediaSize(
        @SerializedName("width") val width: Int = 0,
        @SerializedName("height") val height: Int = 0
)
