/*
 * Option row showing the option's name, with its colour painted as the swatch background.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.cart

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option
import com.ralvevex.newapp7852.util.parseColor

/**
 * The option's value is a colour such as "#ff0000", shown as a swatch.
 */
class ItemSubstanceColorOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val nameTv: TextView = itemView.findViewById(R.id.option_name_tv)
    private val swatch: View = itemView.findViewById(R.id.option_color_swatch)

    fun bind(option: Option) {
        nameTv.text = option.name
        // A null value skips the colour call entirely; text that is not a colour makes the swatch
        // transparent through parseColor.
        option.value?.let { swatch.setBackgroundColor(parseColor(it)) }
    }
}
