/*
 * The coupon kinds, each paired with the integer code that type() returns.
 */
package com.ralvevex.newapp7852.model.shop.coupon

enum class CouponType(private val value: Int) {
    DISCOUNT(1),
    FREE_SHIPPING(2);

    fun type(): Int = value
}
