/*
 * Product row that behaves like EssentialProductViewHolder but passes the Substance placeholder to
 * the image load.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.productlist

import android.view.View
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController

class SubstanceProductViewHolder(itemView: View, menuController: MenuController)
    : EssentialProductViewHolder(itemView, menuController) {

    override val placeholderDrawable: Int
        get() = R.drawable.ic_substance_placeholder
}
