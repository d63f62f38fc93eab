/*
 * Reuses the parent's onCreate with the violet layout and placeholder. Its createIntent calls the
 * parent's galleryIntent, so both activities use the same extras keys, and its layout must also
 * hold gallery_image_iv.
 */
package com.ralvevex.newapp7852.activity.fullscreenimagegallery

import android.content.Context
import android.content.Intent
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.file.geekFile.GeekFile

class VioletFullscreenImageGalleryActivity : EssentialFullscreenImageGalleryActivity() {

    override val layoutRes: Int
        get() = R.layout.activity_violet_fullscreen_image_gallery

    override val placeholder: Int
        get() = R.drawable.ic_violet_big_placeholder

    companion object {
        @JvmStatic
        fun createIntent(context: Context, images: List<GeekFile>, position: Int): Intent =
                EssentialFullscreenImageGalleryActivity.galleryIntent(context, VioletFullscreenImageGalleryActivity::class.java, images, position)
    }
}
