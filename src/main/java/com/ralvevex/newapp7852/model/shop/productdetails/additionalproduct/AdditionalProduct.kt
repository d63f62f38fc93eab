package com.ralvevex.newapp7852.model.shop.productdetails.additionalproduct

import com.google.gson.annotations.SerializedName

/**
 * A product offered together with another one.
 */
data class AdditionalProduct(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("name") val name: String? = null
)
