/*
 * Wraps a product id under the JSON key productId.
 */
package com.ralvevex.newapp7852.model.shop

import com.google.gson.annotations.SerializedName

data class ProductIdModel(@SerializedName("productId") val productId: Int)
