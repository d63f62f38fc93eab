/*
 * Draws option picker values. styleTextValue picks a colour from the picker state and builds the
 * background through optionShape, whose corner radius and stroke width scale with screen density.
 * Colour values go through parseColor, so bad strings render transparent. The alpha and grey
 * defined here are shared with the template performers.
 */
package com.ralvevex.newapp7852.util.optionpicker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.support.annotation.ColorInt
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvevex.newapp7852.model.shop.productdetails.option.PickerValueState
import com.ralvevex.newapp7852.util.parseColor

internal const val DISABLED_ALPHA = 0.3f
internal const val DISABLED_COLOR = Color.GRAY

/** A rounded rectangle (or an oval) filled with [color], or only outlined with it. */
internal fun View.optionShape(@ColorInt color: Int, filled: Boolean, oval: Boolean = false) = GradientDrawable().apply {
    val density = resources.displayMetrics.density
    shape = if (oval) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
    // Ovals get no corner radius. At density 2, corners are 8 px and the outline from the next
    // line is 4 px wide.
    if (!oval) cornerRadius = 4 * density
    if (filled) setColor(color) else setStroke((2 * density).toInt(), color)
}

internal fun ImageView.showColorValue(value: String) {
    setImageDrawable(ColorDrawable(parseColor(value)))
}

/** A text value: [shaped] filled with the brand colour when picked, outlined otherwise; disabled ones fade. */
internal fun styleTextValue(textView: TextView, shaped: View, state: PickerValueState, @ColorInt brandColor: Int) {
    // Disabled values use grey for the outline and text. Selected values are filled with the brand
    // colour and get white text.
    val color = if (state == PickerValueState.DISABLE) DISABLED_COLOR else brandColor
    shaped.background = shaped.optionShape(color, filled = state == PickerValueState.SELECTED)
    textView.setTextColor(if (state == PickerValueState.SELECTED) Color.WHITE else color)
    shaped.alpha = if (state == PickerValueState.DISABLE) DISABLED_ALPHA else 1f
}
