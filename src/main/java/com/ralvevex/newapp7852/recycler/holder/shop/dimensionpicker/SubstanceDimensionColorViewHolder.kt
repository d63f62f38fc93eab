package com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker

import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.view.View

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option
import com.ralvevex.newapp7852.util.extension.android.colorizeDrawable
import com.ralvevex.newapp7852.util.parseColor

import de.hdodenhof.circleimageview.CircleImageView

class SubstanceDimensionColorViewHolder(itemView: View): BaseDimensionViewHolder(itemView) {

    private val circularWhiteBackgroundDrawable = ContextCompat.getDrawable(itemView.context,
            R.drawable.background_circular_normal_for_white)
    private val circularBackgroundDrawable: Drawable? = ContextCompat.getDrawable(itemView.context,
            R.drawable.background_circular_normal)

    /**
     * isSelected has no effect here.
     */
    override fun bind(option: Option, isSelected: Boolean) {
        val color = option.value
        // Matches white case-insensitively, so "#FFFFFF" and "#ffffff" both get the white-specific
        // drawable instead of a tinted circle.
        if (color.equals(WHITE_COLOR, true)) {
            itemView.findViewById<CircleImageView>(R.id.dimensionColorIv).setImageDrawable(circularWhiteBackgroundDrawable)
        } else {
            // Any other value, e.g. "#ff0000", is parsed as a color and tints the single drawable
            // this holder keeps and reuses on every bind; a missing or unknown one tints it clear.
            circularBackgroundDrawable!!.colorizeDrawable(parseColor(color.orEmpty()))
            itemView.findViewById<CircleImageView>(R.id.dimensionColorIv).setImageDrawable(circularBackgroundDrawable)
        }
    }

    companion object {

        private const val WHITE_COLOR = "#ffffff"
    }
}
