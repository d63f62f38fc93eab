/*
 * Common parent for picker dialog rows; each option is bound with a callback that receives the
 * option and a selected flag.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker

import android.support.v7.widget.RecyclerView
import android.view.View

import com.ralvevex.newapp7852.model.shop.productdetails.option.Option

abstract class BaseDialogPickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(option: Option, dimensionClickedListener: (Option, Boolean) -> Unit)
}
