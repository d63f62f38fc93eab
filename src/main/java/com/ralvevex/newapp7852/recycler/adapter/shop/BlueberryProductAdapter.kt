/*
 * Draws the products held by FilterableProductsListAdapter as item_product_blueberry rows, each
 * bound by an EssentialProductViewHolder sharing this adapter's menu controller.
 */
package com.ralvevex.newapp7852.recycler.adapter.shop

import android.view.ViewGroup
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.recycler.holder.shop.productlist.EssentialProductViewHolder
import com.ralvevex.newapp7852.util.extension.android.inflate

class BlueberryProductAdapter(private val menuController: MenuController) : FilterableProductsListAdapter<EssentialProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EssentialProductViewHolder =
            EssentialProductViewHolder(parent.inflate(R.layout.item_product_blueberry), menuController)

    override fun onBindViewHolder(holder: EssentialProductViewHolder, position: Int) {
        // getItem indexes the base class's products list, so position must be below its size.
        holder.bind(getItem(position))
    }
}
