package com.ralvevex.newapp7852.recycler.adapter.shop

import android.support.v7.widget.RecyclerView
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel

/**
 * Holds the products a product list shows; subclasses only make and bind the rows.
 */
abstract class FilterableProductsListAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var products: List<ProductModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = products.size

    fun getItem(position: Int): ProductModel = products[position]
}
