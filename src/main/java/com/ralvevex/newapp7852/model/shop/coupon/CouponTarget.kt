/*
 * The coupon targets, each paired with the integer code that type() returns.
 */
package com.ralvevex.newapp7852.model.shop.coupon

enum class CouponTarget(private val value: Int) {
    ALL_SERVICES(1),
    WHOLE_SHOP(2);

    fun type(): Int = value
}
