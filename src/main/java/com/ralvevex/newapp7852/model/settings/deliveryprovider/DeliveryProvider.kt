package com.ralvevex.newapp7852.model.settings.deliveryprovider

import com.google.gson.annotations.SerializedName
import com.ralvevex.newapp7852.model.shop.productdetails.price.Price

data class DeliveryProvider(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String?,
        @SerializedName("prices") val prices: List<Price> = emptyList()
) {
    /**
     * Nothing to pay when the provider has no price in that currency.
     */
    fun price(currencyId: Int): Double = prices.firstOrNull { it.currencyId == currencyId }?.value ?: 0.0
}
