/*
 * A shop category read from JSON. It is Parcelable so it can travel in a Bundle, as
 * BaseProductListFragment's arguments do.
 */
package com.ralvevex.newapp7852.model.shop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShopCategoryModel(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("name") val name: String? = null,
        @SerializedName("imageName") val imageName: String? = null
) : Parcelable
