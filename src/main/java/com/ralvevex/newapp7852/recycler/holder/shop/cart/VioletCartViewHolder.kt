/*
 * Binds one cart entry in the violet style: a delete icon, a vertical list of the options of the
 * product's picked dimension, and a pluralised count of picked components that shows only when
 * there are any. The options list gets its layout manager and adapter once in init. onViewBind
 * runs on each bind and reads product from the base holder, so product must already be set when it
 * runs.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.cart

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.recycler.OnUpdateListener
import com.ralvevex.newapp7852.recycler.adapter.shop.cart.CartOptionRecyclerAdapter
import com.ralvevex.newapp7852.util.extension.android.setVisible

class VioletCartViewHolder(root: View, menuController: MenuController, onUpdateListener: OnUpdateListener)
    : BaseCartViewHolder(root, menuController, onUpdateListener) {

    private val deleteOptionIv: ImageView = root.findViewById(R.id.delete_option_iv)
    private val optionsRv: RecyclerView = root.findViewById(R.id.options_recycler_view)
    private val itemsCountTv = root.findViewById<TextView>(R.id.ingredients_count)

    /**
     * Created once per holder with the violet text-option and colour-option layouts, and reused on
     * every bind.
     */
    private val recyclerAdapter = CartOptionRecyclerAdapter(R.layout.item_text_option_violet, R.layout.item_color_option_violet)

    override fun onViewBind() {
        deleteOptionIv.setOnClickListener { onRemoveFromCartClicked() }

        // Without a picked dimension, no options are listed.
        recyclerAdapter.addAll(product.pickedDimension?.options ?: ArrayList())

        val hasComponents = product.pickedComponents.isNotEmpty()
        itemsCountTv.setVisible(hasComponents)
        // With three picked components, 3 is passed both as the quantity that chooses the plural
        // form and as the format argument, so the view shows that form with the number 3.
        if (hasComponents) {
            val componentsNumber = product.pickedComponents.size
            itemsCountTv.text = root.context.resources.getQuantityString(R.plurals.QUANTITY_ITEM, componentsNumber, componentsNumber)
        }
    }

    init {
        optionsRv.layoutManager = LinearLayoutManager(optionsRv.context)
        optionsRv.adapter = recyclerAdapter
    }

}
