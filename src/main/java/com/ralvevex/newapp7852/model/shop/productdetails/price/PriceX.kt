/*
 * Copies a price list element by element; null gives an empty list.
 */
package com.ralvevex.newapp7852.model.shop.productdetails.price

fun arrayCopy(another: ArrayList<Price>?): ArrayList<Price> {
	val copy: ArrayList<Price> = ArrayList()
	if (another != null) {
		another.forEach { copy.add(it.copy()) }
	}
	return copy
}
