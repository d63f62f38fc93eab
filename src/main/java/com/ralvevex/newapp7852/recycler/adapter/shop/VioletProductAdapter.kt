/*
 * Supplies a filterable product list with rows inflated from the violet product layout and bound
 * by EssentialProductViewHolder with the shared MenuController.
 */
package com.ralvevex.newapp7852.recycler.adapter.shop

import android.view.ViewGroup
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.recycler.holder.shop.productlist.EssentialProductViewHolder
import com.ralvevex.newapp7852.util.extension.android.inflate

class VioletProductAdapter(private val menuController: MenuController) : FilterableProductsListAdapter<EssentialProductViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EssentialProductViewHolder {
        // viewType is ignored, so every row gets this layout and holder type.
        return EssentialProductViewHolder(parent.inflate(R.layout.item_product_violet), menuController)
    }

    override fun onBindViewHolder(holder: EssentialProductViewHolder, position: Int) {
        val product = getItem(position)
        holder.bind(product)
    }
}
