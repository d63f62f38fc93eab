package com.ralvevex.newapp7852.model.shop.productdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A titled paragraph about a product.
 */
@Parcelize
data class Description(
        @SerializedName("title") val title: String? = null,
        @SerializedName("text") val text: String? = null
) : Parcelable
