/*
 * Option row showing the option's name and its value as plain text.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.cart

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option

class ItemSubstanceTextOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val nameTv: TextView = itemView.findViewById(R.id.option_name_tv)
    private val valueTv: TextView = itemView.findViewById(R.id.option_value_tv)

    fun bind(option: Option) {
        nameTv.text = option.name
        // A null value sets empty text, so a recycled row shows nothing left over from its last
        // option.
        valueTv.text = option.value
    }
}
