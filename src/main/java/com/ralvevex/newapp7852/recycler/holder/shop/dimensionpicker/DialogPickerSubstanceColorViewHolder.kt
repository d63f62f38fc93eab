/*
 * Binds a color option row in a dialog picker. The base color holder's bind runs first. Then
 * SubstanceSetupOptionsPerformer styles the circle image and its FrameLayout root from the
 * option's pickerValueState and brandColor.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker

import android.view.View
import android.widget.FrameLayout

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option
import com.ralvevex.newapp7852.util.optionpicker.SubstanceSetupOptionsPerformer

import de.hdodenhof.circleimageview.CircleImageView

class DialogPickerSubstanceColorViewHolder(itemView: View, private val brandColor: Int)
    : BaseDialogPickerColorViewHolder(itemView) {

    override fun bind(option: Option, dimensionClickedListener: (Option, Boolean) -> Unit) {
        super.bind(option, dimensionClickedListener)

        // A null option value is passed as an empty string, so the performer always gets a
        // non-null color value. A new performer is created on each bind.
        SubstanceSetupOptionsPerformer()
            .setupColorValueState(option.pickerValueState,
                itemView.findViewById<CircleImageView>(R.id.dimensionColorIv),
                option.value ?: "",
                brandColor,
                itemView.findViewById<FrameLayout>(R.id.itemSubstanceDimensionColorRoot))
    }
}
