/*
 * Lists one row per DimensionsModel, in the layout that the current shop template names, and binds
 * each row with its model and the shared selection listener. The adapter keeps its own list of
 * models, which updateValues refills.
 */
package com.ralvevex.newapp7852.recycler.adapter.shop.dimensionpicker

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.shop.DimensionsModel
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.PickerValuesViewHolder
import com.ralvevex.newapp7852.util.extension.android.inflate
import com.ralvevex.newapp7852.view.ItemPickerView

/**
 * A row per option name, in the template's picker row layout.
 */
class PickerValuesAdapter(private val menuController: MenuController,
                          private val onDimensionItemSelected: ItemPickerView.OnDimensionItemSelected)
    : RecyclerView.Adapter<PickerValuesViewHolder>() {

    /**
     * updateValues copies the given models in here, so later changes to the caller's list do not
     * reach the rows until updateValues is called again.
     */
    private val values = ArrayList<DimensionsModel>()

    fun updateValues(values: List<DimensionsModel>) {
        this.values.clear()
        this.values.addAll(values)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PickerValuesViewHolder(
            parent.inflate(menuController.shopTemplate.pickerAdapterValueItemLayoutId()), menuController)

    override fun onBindViewHolder(holder: PickerValuesViewHolder, position: Int) {
        holder.bind(values[position], onDimensionItemSelected)
    }

    override fun getItemCount() = values.size
}
