/*
 * The whole cart as one list of products, empty by default.
 */
package com.ralvevex.newapp7852.model.shop.productdetails

import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel

data class ProductCartStorageModel(val productModels: ArrayList<ProductModel> = ArrayList())
