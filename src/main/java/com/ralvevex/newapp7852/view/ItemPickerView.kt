package com.ralvevex.newapp7852.view

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import com.ralvevex.newapp7852.fragment.shop.productdetails.bottompicker.BottomPickerDialog
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option

/**
 * The product details row that opens the dimension picker.
 */
class ItemPickerView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    interface OnDimensionItemSelected {
        /** A value was tapped; [isSelected] tells whether it was picked at that time. */
        fun onDimensionItemSelected(option: Option, isSelected: Boolean)

        fun onConfirmClicked(dialog: BottomPickerDialog)
    }
}
