/*
 * Text entry in the option picker dialog. bind shows the option's value in the text view and sends
 * taps on it to the listener. The listener receives the option and whether its picker state is
 * SELECTED at the moment of the tap. Subclasses must call super.bind, as CallSuper requires.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker

import android.support.annotation.CallSuper
import android.view.View
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option
import com.ralvevex.newapp7852.model.shop.productdetails.option.PickerValueState

abstract class BaseDialogPickerTextViewHolder(itemView: View) : BaseDialogPickerViewHolder(itemView) {

    private val dimensionsText: TextView = itemView.findViewById(R.id.dimensionVolumeText)

    @CallSuper
    override fun bind(option: Option, dimensionClickedListener: (Option, Boolean) -> Unit) {
        itemView.apply {
            dimensionsText.apply {
                setOnClickListener { dimensionClickedListener(option, option.isSelected()) }
                text = option.value
            }
        }
    }

    private fun Option.isSelected(): Boolean {
        return pickerValueState == PickerValueState.SELECTED
    }
}
