package com.ralvevex.newapp7852.model.file.geekFile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A product photo, or a video shown by its preview image.
 */
@Parcelize
data class GeekFile @JvmOverloads constructor(
        @SerializedName("imageName") val imageName: String? = null,
        @SerializedName("videoName") val videoName: String? = null
) : Parcelable

fun GeekFile.isVideoFile(): Boolean = !videoName.isNullOrEmpty()
