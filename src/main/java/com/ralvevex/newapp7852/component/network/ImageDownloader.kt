package com.ralvevex.newapp7852.component.network

import android.content.Context
import android.support.annotation.DrawableRes
import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

/**
 * Loads images into views: the placeholder at once, then the image. Images given by name come
 * from the server's uploads; a missing name leaves the placeholder.
 */
class ImageDownloader(context: Context) {

    private val appContext = context.applicationContext
    private val picasso: Picasso by lazy { Picasso.Builder(appContext).build() }

    fun downloadArtyGeekImage(imageView: ImageView, imageName: String?, @DrawableRes placeholder: Int = 0) {
        request(uploadedImageUrl(imageName), placeholder).into(imageView)
    }

    /**
     * The placeholder is drawn centred inside the view, the loaded image cropped to fill it.
     */
    fun downloadArtyGeekCenterCropImageWithCenterInsidePlaceholder(imageName: String?, @DrawableRes placeholder: Int,
                                                                   imageView: ImageView) {
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        request(uploadedImageUrl(imageName), placeholder).into(imageView, object : Callback {
            override fun onSuccess() {
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }

            override fun onError(e: Exception) = Unit
        })
    }

    fun downloadSimpleImage(url: String?, @DrawableRes placeholder: Int, imageView: ImageView) {
        request(url?.takeIf { it.isNotBlank() }, placeholder).into(imageView)
    }

    private fun uploadedImageUrl(imageName: String?): String? =
            imageName?.takeIf { it.isNotBlank() }?.let { ServerUrl.uploads("images", it) }

    private fun request(url: String?, @DrawableRes placeholder: Int): RequestCreator {
        val request = picasso.load(url)
        return if (placeholder != 0) request.placeholder(placeholder) else request
    }
}
