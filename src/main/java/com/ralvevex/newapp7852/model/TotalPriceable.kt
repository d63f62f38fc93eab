/*
 * Anything that can report its total price for a given currency id.
 */
package com.ralvevex.newapp7852.model

interface TotalPriceable {

    fun totalPrice(currencyId: Int): Double
}
