package com.ralvevex.newapp7852.util.optionpicker

import android.graphics.Color
import android.support.annotation.ColorInt
import android.widget.TextView
import com.ralvevex.newapp7852.model.shop.productdetails.option.PickerValueState
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Blueberry picker values: a picked swatch gets a ring, a picked text is filled with the brand
 * colour; disabled values fade.
 */
class BlueberrySetupOptionsPerformer {

    fun setupColorValueState(state: PickerValueState, imageView: CircleImageView, value: String) {
        imageView.showColorValue(value)
        val density = imageView.resources.displayMetrics.density
        imageView.borderColor = Color.DKGRAY
        imageView.borderWidth = if (state == PickerValueState.SELECTED) (3 * density).toInt() else 0
        imageView.alpha = if (state == PickerValueState.DISABLE) DISABLED_ALPHA else 1f
    }

    fun setupTextValueState(textView: TextView, state: PickerValueState, @ColorInt brandColor: Int) {
        styleTextValue(textView, textView, state, brandColor)
    }
}
