/*
 * Blueberry colour entry in the picker dialog. After the base bind installs the tap listener, a
 * new BlueberrySetupOptionsPerformer is created on each bind to render the option's picker state
 * on the colour circle. option.value must not be null here, or the !! throws.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker

import android.view.View

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option
import com.ralvevex.newapp7852.util.optionpicker.BlueberrySetupOptionsPerformer

import de.hdodenhof.circleimageview.CircleImageView

class DialogPickerBlueberryColorViewHolder(itemView: View) : BaseDialogPickerColorViewHolder(itemView) {

    override fun bind(option: Option, dimensionClickedListener: (Option, Boolean) -> Unit) {
        itemView.apply {
            super.bind(option, dimensionClickedListener)

            val setupOptionsPerformer = BlueberrySetupOptionsPerformer()
            setupOptionsPerformer.setupColorValueState(option.pickerValueState,
                findViewById<CircleImageView>(R.id.dimensionColorIv), option.value!!)
        }
    }
}
