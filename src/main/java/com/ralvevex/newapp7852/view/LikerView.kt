/*
 * Binds one LikeModel into views found by id under this layout. setData never inflates anything,
 * so the layout must already contain liker_name and liker_image, and imageDownloader must be
 * assigned first.
 */
package com.ralvevex.newapp7852.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.component.network.ImageDownloader
import com.ralvevex.newapp7852.model.feed.LikeModel

/**
 * One user who liked a post: avatar and name. imageDownloader must be set before setData.
 */
class LikerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Because this is lateinit, setData throws UninitializedPropertyAccessException if it runs
     * before this is assigned.
     */
    lateinit var imageDownloader: ImageDownloader

    fun setData(model: LikeModel, listener: OnProfileClickedListener) {
        // When there is no owner, the name is set to null and the image call also receives a null
        // name.
        findViewById<TextView>(R.id.liker_name).text = model.owner?.name
        imageDownloader.downloadArtyGeekImage(findViewById<ImageView>(R.id.liker_image),
                model.owner?.imageName, R.drawable.image_placeholder)
        // Each call replaces the click listener, so a rebound row reports only its latest model.
        setOnClickListener { listener.onProfileClicked(model) }
    }

    interface OnProfileClickedListener {
        fun onProfileClicked(clickedLiker: LikeModel)
    }
}
