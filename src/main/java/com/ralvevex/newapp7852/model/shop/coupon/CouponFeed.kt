package com.ralvevex.newapp7852.model.shop.coupon

import com.ralvevex.newapp7852.model.shop.productdetails.price.Price

/**
 * type is a CouponType.type(), target a CouponTarget.type(). An empty percentDiscountAmount means
 * the discount is a fixed amount per currency, given in discounts.
 */
data class CouponFeed(
        val type: Int = CouponType.DISCOUNT.type(),
        val target: Int = CouponTarget.WHOLE_SHOP.type(),
        val couponCode: String? = null,
        val imageName: String? = null,
        val description: String? = null,
        val percentDiscountAmount: String? = null,
        val discounts: List<Price> = emptyList()
)
