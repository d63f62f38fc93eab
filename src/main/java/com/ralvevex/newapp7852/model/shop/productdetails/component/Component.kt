package com.ralvevex.newapp7852.model.shop.productdetails.component

import com.google.gson.annotations.SerializedName
import com.ralvevex.newapp7852.model.shop.productdetails.price.Price

/**
 * An ingredient that can be added to a product.
 */
data class Component(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("name") val name: String? = null,
        @SerializedName("prices") val prices: ArrayList<Price> = ArrayList()
)

/**
 * The component's price in that currency; 0 when that price is free (isFree, or freeStatus set
 * when it is one of the product's free components) or missing.
 */
fun Component.totalPrice(currencyId: Int): Double {
    val price = prices.firstOrNull { it.currencyId == currencyId } ?: return 0.0
    return if (price.isFree || price.freeStatus) 0.0 else price.value
}
