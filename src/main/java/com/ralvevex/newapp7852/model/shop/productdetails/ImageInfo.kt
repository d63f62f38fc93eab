/*
 * An image name with its media size, both nullable, read from the imageName and mediaSize keys.
 */
package com.ralvevex.newapp7852.model.shop.productdetails

import com.ralvevex.newapp7852.model.file.MediaSize
import com.google.gson.annotations.SerializedName

data class ImageInfo(
        @SerializedName("imageName") val imageName: String? = null,
        @SerializedName("mediaSize") val mediaSize: MediaSize? = null
)
