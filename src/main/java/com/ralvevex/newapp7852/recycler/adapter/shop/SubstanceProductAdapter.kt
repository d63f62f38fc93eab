/*
 * Supplies a filterable product list with rows inflated from the substance product layout, each
 * given a holder that shares the adapter's MenuController.
 */
package com.ralvevex.newapp7852.recycler.adapter.shop

import android.view.ViewGroup
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.recycler.holder.shop.productlist.SubstanceProductViewHolder
import com.ralvevex.newapp7852.util.extension.android.inflate

class SubstanceProductAdapter(private val menuController: MenuController) : FilterableProductsListAdapter<SubstanceProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubstanceProductViewHolder {
        // viewType is ignored, so every row uses this layout and holder.
        return SubstanceProductViewHolder(parent.inflate(R.layout.item_product_substance), menuController)
    }

    override fun onBindViewHolder(holder: SubstanceProductViewHolder, position: Int) {
        // The position indexes the list the filterable base adapter currently holds.
        val product = getItem(position)
        holder.bind(product)
    }
}
