/*
 * Component row inside a cart product. bind stores the component and shows its name and its total
 * price in the current currency. The remove control is wired once at creation. It posts, on the
 * default EventBus, the event that the injected builder makes for the stored component, and
 * removal is left to whichever subscriber handles it.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.ingredient

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.eventbus.shop.CartComponentRemovedEvent
import com.ralvevex.newapp7852.model.shop.productdetails.component.Component
import com.ralvevex.newapp7852.model.shop.productdetails.component.totalPrice
import com.ralvevex.newapp7852.util.extension.currentCurrency
import com.ralvevex.newapp7852.util.formatDiscountedPrice

import org.greenrobot.eventbus.EventBus

/**
 * A picked component in a cart product; its remove control posts a CartComponentRemovedEvent.
 */
class IngredientCartViewHolder(view: View,
                               private val menuController: MenuController,
                               private val builder: CartComponentRemovedEvent.Builder) : RecyclerView.ViewHolder(view) {

    private val nameTv: TextView = view.findViewById(R.id.ingredient_name_tv)
    private val priceTv: TextView = view.findViewById(R.id.ingredient_price_tv)
    /**
     * Set by bind and read by the remove click, so bind must run before the row can be tapped.
     */
    private lateinit var component: Component

    init {
        view.findViewById<View>(R.id.ingredient_remove_iv).setOnClickListener {
            EventBus.getDefault().post(builder.build(component))
        }
    }

    fun bind(component: Component) {
        this.component = component
        nameTv.text = component.name
        val currency = currentCurrency(menuController)
        priceTv.text = formatDiscountedPrice(currency, component.totalPrice(currency.id))
    }
}
