/*
 * Parent for dimension rows; the caller decides the selection flag and passes it to bind alongside
 * the option.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker

import android.support.v7.widget.RecyclerView
import android.view.View

import com.ralvevex.newapp7852.model.shop.productdetails.option.Option

abstract class BaseDimensionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(option: Option, isSelected: Boolean)
}
