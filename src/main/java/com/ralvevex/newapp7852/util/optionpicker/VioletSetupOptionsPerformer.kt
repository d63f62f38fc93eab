/*
 * Styles one picker text value from its PickerValueState and the brand colour. Each call sets the
 * background, text colour and strike-through for every state, so a reused TextView keeps nothing
 * from its earlier state.
 */
package com.ralvevex.newapp7852.util.optionpicker

import android.graphics.Color
import android.graphics.Paint
import android.support.annotation.ColorInt
import android.widget.TextView
import com.ralvevex.newapp7852.model.shop.productdetails.option.PickerValueState

/**
 * Violet picker texts: picked ones sit on a brand-coloured oval, disabled ones are struck through.
 */
class VioletSetupOptionsPerformer {

    fun setupTextValueState(textView: TextView, state: PickerValueState, @ColorInt brandColor: Int) {
        // Only the selected state gets the filled oval. The others get null, which removes an oval
        // left from an earlier state.
        textView.background = if (state == PickerValueState.SELECTED) textView.optionShape(brandColor, filled = true, oval = true) else null
        textView.setTextColor(when (state) {
            PickerValueState.SELECTED -> Color.WHITE
            PickerValueState.UNSELECTED -> brandColor
            PickerValueState.DISABLE -> DISABLED_COLOR
        })
        // The flag is added for disabled and masked out otherwise, so the view's other paint flags
        // stay as they are.
        textView.paintFlags = if (state == PickerValueState.DISABLE) textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
