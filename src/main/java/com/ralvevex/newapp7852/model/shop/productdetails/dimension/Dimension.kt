package com.ralvevex.newapp7852.model.shop.productdetails.dimension

import com.google.gson.annotations.SerializedName
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option
import com.ralvevex.newapp7852.model.shop.productdetails.price.Price

/**
 * One buyable variant of a product: its options (a colour, a size ...), stock and prices.
 * The discount is a percentage taken off when isDiscount is set.
 */
data class Dimension(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("discount") private val discount: Float = 0f,
        @SerializedName("quantity") private val quantity: Int = 0,
        @SerializedName("isDiscount") val isDiscount: Boolean = false,
        var quantityInCart: Int = 0,
        @SerializedName("prices") val prices: ArrayList<Price> = ArrayList(),
        @SerializedName("options") val options: ArrayList<Option> = ArrayList()
) {
    val quantityValue: Int
        get() = quantity

    fun discount(): Float = discount

    /**
     * The price in that currency (0 when there is none), less the discount when there is one.
     */
    fun discountedPrice(currencyId: Int): Double {
        val value = prices.firstOrNull { it.currencyId == currencyId }?.value ?: return 0.0
        return if (isDiscount) value * (100 - discount) / 100 else value
    }
}
