package com.ralvevex.newapp7852.model.feed

import com.ralvevex.newapp7852.model.shop.productdetails.price.Price

/**
 * duration is in minutes; prices holds one entry per currency.
 */
data class NewsPostBooking(
        val appointmentId: Int? = null,
        val imageName: String? = null,
        val description: String? = null,
        val prices: List<Price> = emptyList(),
        val duration: Int = 0
)
