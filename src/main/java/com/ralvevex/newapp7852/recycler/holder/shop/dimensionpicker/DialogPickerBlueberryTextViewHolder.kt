/*
 * Binds a text option row in a dialog picker by running the base text holder's bind, then
 * restyling its value text with BlueberrySetupOptionsPerformer.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker

import android.view.View
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option
import com.ralvevex.newapp7852.util.optionpicker.BlueberrySetupOptionsPerformer

class DialogPickerBlueberryTextViewHolder(itemView: View, private val brandColor: Int)
    : BaseDialogPickerTextViewHolder(itemView) {

    override fun bind(option: Option, dimensionClickedListener: (Option, Boolean) -> Unit) {
        super.bind(option, dimensionClickedListener)

        // This runs after super.bind, so the styling from pickerValueState and brandColor is
        // applied last, on the same view.
        BlueberrySetupOptionsPerformer().setupTextValueState(itemView.findViewById<TextView>(R.id.dimensionVolumeText),
                option.pickerValueState, brandColor)
    }

}
