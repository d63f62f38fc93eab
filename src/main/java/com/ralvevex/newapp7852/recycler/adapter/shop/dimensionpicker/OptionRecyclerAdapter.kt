/*
 * Shows the option values of one DimensionsModel. It asks the menu controller's shop template for
 * a colour-style or a text-style holder, chosen by each option's type. Because the view type is
 * the option type itself, recycling keeps colour rows and text rows apart. A pick on any row is
 * reported through the given OnDimensionItemSelected.
 */
package com.ralvevex.newapp7852.recycler.adapter.shop.dimensionpicker

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.shop.DimensionsModel
import com.ralvevex.newapp7852.model.shop.productdetails.option.OptionType
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.BaseDialogPickerViewHolder
import com.ralvevex.newapp7852.view.ItemPickerView

/**
 * The values of one option name: colour holders for type 0, text holders for types 1 to 8.
 */
class OptionRecyclerAdapter(private val model: DimensionsModel,
                            private val onDimensionItemSelected: ItemPickerView.OnDimensionItemSelected,
                            private val menuController: MenuController)
    : RecyclerView.Adapter<BaseDialogPickerViewHolder>() {

    /**
     * The option type is used directly as the view type, so any type outside COLOR and
     * SIZE..CUSTOM makes onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int) = model.options[position].optionType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDialogPickerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val template = menuController.shopTemplate
        return when (viewType) {
            OptionType.COLOR -> template.getDialogPickerColorViewHolder(inflater, parent, menuController)
            in OptionType.SIZE..OptionType.CUSTOM -> template.getDialogPickerTextViewHolder(inflater, parent, menuController)
            else -> throw IllegalArgumentException("Option type not found: $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseDialogPickerViewHolder, position: Int) {
        // The bound reference hands the listener's method to the holder as a plain function.
        holder.bind(model.options[position], onDimensionItemSelected::onDimensionItemSelected)
    }

    override fun getItemCount() = model.options.size
}
