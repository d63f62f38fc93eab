/*
 * Violet proposed product holder; it adds nothing to the base and binds nothing.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.productpropose

import android.view.View
import com.ralvevex.newapp7852.activity.menu.MenuController

class VioletProposeProductViewHolder(itemView: View, menuController: MenuController)
    : BaseProposeProductViewHolder(itemView, menuController)
