/*
 * Shows a text dimension's name and value and hides the divider when the row is selected. A null
 * value leaves dimensionValueTv with the text from an earlier bind, because recycled holders keep
 * their views.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker

import android.view.View
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option
import com.ralvevex.newapp7852.util.extension.android.setVisible

class BlueberryDimensionsTextViewHolder(itemView: View) : BaseDimensionViewHolder(itemView) {

    override fun bind(option: Option, isSelected: Boolean) {
        itemView.apply {
            findViewById<TextView>(R.id.dimensionTitleTv).text = option.name
            option.value?.let { findViewById<TextView>(R.id.dimensionValueTv).text = it }

            findViewById<View>(R.id.itemDivider).setVisible(!isSelected)
        }
    }

}
