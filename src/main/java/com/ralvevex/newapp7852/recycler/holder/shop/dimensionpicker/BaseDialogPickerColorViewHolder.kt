/*
 * Colour entry in the option picker dialog. bind sends taps on the colour image to the listener,
 * passing the option and whether its picker state is SELECTED when the tap happens, not when the
 * row was bound. Subclasses draw the colour and must call super.bind, as CallSuper requires.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker

import android.support.annotation.CallSuper
import android.view.View
import android.widget.ImageView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option
import com.ralvevex.newapp7852.model.shop.productdetails.option.PickerValueState

abstract class BaseDialogPickerColorViewHolder(itemView: View) : BaseDialogPickerViewHolder(itemView) {

    private val dimensionColorIv: ImageView = itemView.findViewById(R.id.dimensionColorIv)

    @CallSuper
    override fun bind(option: Option, dimensionClickedListener: (Option, Boolean) -> Unit) {
        itemView.apply {
            dimensionColorIv.setOnClickListener { dimensionClickedListener(option, option.isSelected()) }
        }
    }

    private fun Option.isSelected() : Boolean {
        return pickerValueState == PickerValueState.SELECTED
    }
}
