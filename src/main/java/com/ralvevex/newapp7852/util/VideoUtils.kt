package com.ralvevex.newapp7852.util

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.provider.MediaStore

import com.ralvevex.newapp7852.component.network.ServerUrl

fun videoUrl(fileName: String?): String = ServerUrl.uploads("videos", fileName)

/**
 * A frame of the local video at path, or null when there is no path or it cannot be read.
 */
fun getThumbnailFromVideo(path: String?): Bitmap? =
        path?.let { ThumbnailUtils.createVideoThumbnail(it, MediaStore.Images.Thumbnails.MINI_KIND) }
