/*
 * Image category row that differs from its base only in the placeholder drawable passed to the
 * image load.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.category

import android.view.View

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController

class SubstanceShopImageCategoryViewHolder(itemView: View, menuController: MenuController)
    : BaseShopImageCategoryViewHolder(itemView, menuController) {
    override val placeholderDrawable: Int
        get() = R.drawable.ic_substance_placeholder
}
