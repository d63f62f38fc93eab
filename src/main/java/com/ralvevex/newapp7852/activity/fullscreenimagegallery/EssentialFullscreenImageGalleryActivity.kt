/*
 * onCreate inflates layoutRes, reads the file list and the index from the intent extras, and
 * passes the chosen file's image name and placeholder to the shared ImageDownloader. galleryIntent
 * writes those same extras for any activity class, so a subclass only overrides layoutRes and
 * placeholder and adds its own createIntent.
 */
package com.ralvevex.newapp7852.activity.fullscreenimagegallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.annotation.LayoutRes
import android.widget.ImageView
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.base.BaseActivity
import com.ralvevex.newapp7852.model.file.geekFile.GeekFile

/**
 * Shows the file at the given position of the given files over the whole screen.
 */
open class EssentialFullscreenImageGalleryActivity : BaseActivity() {

    @get:LayoutRes
    protected open val layoutRes: Int
        get() = R.layout.activity_fullscreen_image_gallery

    @get:DrawableRes
    protected open val placeholder: Int
        get() = R.drawable.ic_blueberry_placeholder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)
        val files = intent.getParcelableArrayListExtra<GeekFile>(EXTRA_FILES).orEmpty()
        // A missing list reads as empty and a missing index reads as 0; an index past the end, say
        // 2 for two files, returns early and no image is requested.
        val file = files.getOrNull(intent.getIntExtra(EXTRA_POSITION, 0)) ?: return
        // The layout given by layoutRes must contain gallery_image_iv, because the image view is
        // looked up there.
        imageDownloader.downloadArtyGeekImage(findViewById<ImageView>(R.id.gallery_image_iv), file.imageName,
                placeholder)
    }

    companion object {
        const val EXTRA_FILES = "files"
        const val EXTRA_POSITION = "position"

        @JvmStatic
        fun createIntent(context: Context, images: List<GeekFile>, position: Int): Intent =
                galleryIntent(context, EssentialFullscreenImageGalleryActivity::class.java, images, position)

        /**
         * images is copied into an ArrayList because the extra requires one; the position is
         * stored without any range check.
         */
        internal fun galleryIntent(context: Context, activity: Class<*>, images: List<GeekFile>, position: Int) =
                Intent(context, activity)
                        .putParcelableArrayListExtra(EXTRA_FILES, ArrayList(images))
                        .putExtra(EXTRA_POSITION, position)
    }
}
