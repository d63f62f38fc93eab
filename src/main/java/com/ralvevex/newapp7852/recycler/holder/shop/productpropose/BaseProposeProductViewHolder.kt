/*
 * Base holder for proposed product rows; it only keeps the menu controller for subclasses and
 * binds nothing.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.productpropose

import android.support.v7.widget.RecyclerView
import android.view.View
import com.ralvevex.newapp7852.activity.menu.MenuController

abstract class BaseProposeProductViewHolder(itemView: View, protected val menuController: MenuController)
    : RecyclerView.ViewHolder(itemView)
