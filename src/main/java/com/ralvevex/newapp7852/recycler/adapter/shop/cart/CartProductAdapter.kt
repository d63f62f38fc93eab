/*
 * Lists cart products with holders built by the shop template held by the MenuController, so that
 * template decides the row layout and holder class. The list is kept as given and not copied, so
 * changes to it appear only after the owner notifies this adapter.
 */
package com.ralvevex.newapp7852.recycler.adapter.shop.cart

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel
import com.ralvevex.newapp7852.recycler.OnUpdateListener
import com.ralvevex.newapp7852.recycler.holder.shop.cart.BaseCartViewHolder

class CartProductAdapter(private val list: List<ProductModel>,
                         private val menuController: MenuController,
                         private val onUpdateListener: () -> Unit) :
        RecyclerView.Adapter<BaseCartViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCartViewHolder {
        return menuController.shopTemplate.getCartViewHolder(LayoutInflater.from(parent.context),
                        parent, menuController, OnUpdateListener { this.onUpdateListener() })
    }

    override fun onBindViewHolder(holder: BaseCartViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
