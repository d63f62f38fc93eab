/*
 * Lists a cart product's components as ingredient rows whose layout comes from the shop template.
 * Each holder gets the same MenuController and the same CartComponentRemovedEvent builder. The
 * components list is kept by reference, not copied.
 */
package com.ralvevex.newapp7852.recycler.adapter.shop.cart

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.eventbus.shop.CartComponentRemovedEvent
import com.ralvevex.newapp7852.model.shop.productdetails.component.Component
import com.ralvevex.newapp7852.recycler.holder.shop.ingredient.IngredientCartViewHolder
import com.ralvevex.newapp7852.util.extension.android.inflate

class CartSubProductAdapter(private val components: MutableList<Component>,
                            private val menuController: MenuController,
                            private val cartSubProductRemovedBuilder:
                                                    CartComponentRemovedEvent.Builder) :
        RecyclerView.Adapter<IngredientCartViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientCartViewHolder {
        // The layout id is read from the template each time a holder is created, so it follows
        // whichever template the MenuController holds at that moment.
        return IngredientCartViewHolder(parent.inflate(menuController.shopTemplate
                .ingredientCartItemLayoutId), menuController, cartSubProductRemovedBuilder)
    }

    override fun onBindViewHolder(holder: IngredientCartViewHolder, position: Int) {
        holder.bind(components[position])
    }

    override fun getItemCount(): Int {
        return components.size
    }
}
