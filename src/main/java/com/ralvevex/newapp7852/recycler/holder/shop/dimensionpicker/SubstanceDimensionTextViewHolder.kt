/*
 * Shows a dimension option as plain text in dimensionValueTv. isSelected is ignored, so selection
 * never changes this row.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker

import android.view.View
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option

class SubstanceDimensionTextViewHolder(itemView: View): BaseDimensionViewHolder(itemView) {

    override fun bind(option: Option, isSelected: Boolean) {
        itemView.findViewById<TextView>(R.id.dimensionValueTv).text = option.value
    }
}
