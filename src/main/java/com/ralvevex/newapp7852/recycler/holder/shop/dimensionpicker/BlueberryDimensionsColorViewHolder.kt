/*
 * Shows one colour dimension: its name as the title, a circle swatch, and a divider that is hidden
 * when the row is selected. Both circle drawables are loaded once per holder in init. A white
 * value gets its dedicated drawable; any other value tints the shared circle drawable through
 * parseColor before it is set. A null value leaves the swatch as an earlier bind set it.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker

import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option
import com.ralvevex.newapp7852.util.extension.android.colorizeDrawable
import com.ralvevex.newapp7852.util.extension.android.setVisible
import com.ralvevex.newapp7852.util.parseColor

import de.hdodenhof.circleimageview.CircleImageView

import timber.log.Timber

class BlueberryDimensionsColorViewHolder(itemView: View)
    : BaseDimensionViewHolder(itemView) {

    private val circularWhiteBackgroundDrawable: Drawable?
    private val circularBackgroundDrawable: Drawable?

    override fun bind(option: Option, isSelected: Boolean) {
        itemView.apply {
            findViewById<TextView>(R.id.dimensionTitleTv).text = option.name
            option.value?.let { value ->
                if (value.equals(WHITE_COLOR, true)) {
                    findViewById<CircleImageView>(R.id.dimensionValueTv).setImageDrawable(circularWhiteBackgroundDrawable)
                } else {
                    Timber.d("ColorTag%s", value)
                    // The same drawable instance is tinted on each bind of this holder, so its
                    // colour reflects the last non-white value bound.
                    circularBackgroundDrawable!!.colorizeDrawable(parseColor(value))
                    findViewById<CircleImageView>(R.id.dimensionValueTv).setImageDrawable(circularBackgroundDrawable)
                }
            }

            findViewById<View>(R.id.itemDivider).setVisible(!isSelected)
        }
    }

    init {
        circularWhiteBackgroundDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.background_circular_normal_for_white)
        circularBackgroundDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.background_circular_normal)
    }

    companion object {
        private const val WHITE_COLOR = "#ffffff"
    }
}
