/*
 * Blueberry cart row that only adds a remove control to what the base class binds.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.cart

import android.view.View

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.recycler.OnUpdateListener

class BlueberryCartViewHolder(root: View, menuController: MenuController, onUpdateListener: OnUpdateListener)
    : BaseCartViewHolder(root, menuController, onUpdateListener) {

    init {
        // Wired once at creation; each click removes whichever product the row last bound.
        root.findViewById<View>(R.id.remove_from_cart_iv).setOnClickListener { onRemoveFromCartClicked() }
    }

    override fun onViewBind() = Unit
}
