/*
 * Binds a text option row in a dialog picker with SubstanceSetupOptionsPerformer. The base text
 * bind runs first. Then the value text and its ConstraintLayout root are styled from
 * pickerValueState and brandColor.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker

import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option
import com.ralvevex.newapp7852.util.optionpicker.SubstanceSetupOptionsPerformer

class DialogPickerSubstanceTextViewHolder(itemView: View, private val brandColor: Int)
    : BaseDialogPickerTextViewHolder(itemView) {

    override fun bind(option: Option, dimensionClickedListener: (Option, Boolean) -> Unit) {
        super.bind(option, dimensionClickedListener)

        // Unlike the Blueberry and Violet holders, this call also passes the row's root
        // ConstraintLayout to the performer.
        SubstanceSetupOptionsPerformer()
            .setupTextValueState(itemView.findViewById<TextView>(R.id.dimensionVolumeText),
                option.pickerValueState,
                brandColor,
                itemView.findViewById<ConstraintLayout>(R.id.itemSubstanceDimensionTextRoot))
    }
}
