/*
 * A feed post with its author, attachments, likes, and an optional booking or coupon. Every field
 * has a default, so FeedModel() gives an empty post with id 0.
 */
package com.ralvevex.newapp7852.model.feed

import com.ralvevex.newapp7852.model.serverattachment.ServerAttachment
import com.ralvevex.newapp7852.model.shop.coupon.CouponFeed

data class FeedModel(
        val id: Int = 0,
        val description: String? = null,
        val user: FeedUser? = null,
        val attachments: List<ServerAttachment> = emptyList(),
        val likes: List<LikeModel> = emptyList(),
        val booking: NewsPostBooking? = null,
        val couponFeed: CouponFeed? = null
)
