package com.ralvevex.newapp7852.util.optionpicker

import android.support.annotation.ColorInt
import android.support.constraint.ConstraintLayout
import android.widget.FrameLayout
import android.widget.TextView
import com.ralvevex.newapp7852.model.shop.productdetails.option.PickerValueState
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Substance picker values are styled through their row: a picked swatch sits in a brand-coloured
 * ring, a picked text row is filled with the brand colour; disabled rows fade.
 */
class SubstanceSetupOptionsPerformer {

    fun setupColorValueState(state: PickerValueState, imageView: CircleImageView, value: String,
                             @ColorInt brandColor: Int, root: FrameLayout) {
        imageView.showColorValue(value)
        root.background = if (state == PickerValueState.SELECTED) root.optionShape(brandColor, filled = false, oval = true) else null
        root.alpha = if (state == PickerValueState.DISABLE) DISABLED_ALPHA else 1f
    }

    fun setupTextValueState(textView: TextView, state: PickerValueState, @ColorInt brandColor: Int,
                            root: ConstraintLayout) {
        styleTextValue(textView, root, state, brandColor)
    }
}
