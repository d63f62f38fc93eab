/*
 * Shows one dimension of a picker as a titled horizontal list. The DimensionsModel supplies the
 * title, and OptionRecyclerAdapter builds the option items from it. The selection callback and the
 * menu controller are handed to that adapter.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.shop.DimensionsModel
import com.ralvevex.newapp7852.recycler.adapter.shop.dimensionpicker.OptionRecyclerAdapter
import com.ralvevex.newapp7852.view.ItemPickerView
import com.ralvevex.newapp7852.view.TitleListView

class PickerValuesViewHolder(itemView: View, private val menuController: MenuController)
    : RecyclerView.ViewHolder(itemView) {

    fun bind(dimensionsModel: DimensionsModel?, onDimensionItemSelected: ItemPickerView.OnDimensionItemSelected) {
        // A null model leaves the row untouched, so a recycled holder keeps the title and list
        // from its previous bind.
        dimensionsModel?.let { initTitleListView(dimensionsModel, onDimensionItemSelected) }
    }

    private fun initTitleListView(model: DimensionsModel, onDimensionItemSelected: ItemPickerView.OnDimensionItemSelected) {
        itemView.findViewById<TitleListView>(R.id.pickerItem).setTitle(model.title)
        // The list scrolls horizontally, in normal order, since reverseLayout is false.
        val layoutManager = LinearLayoutManager(itemView.findViewById<TitleListView>(R.id.pickerItem).context,
                LinearLayoutManager.HORIZONTAL, false)
        // A new adapter is built on each bind, so nothing from the previous model's list is
        // reused.
        val adapter = OptionRecyclerAdapter(model, onDimensionItemSelected, menuController)
        itemView.findViewById<TitleListView>(R.id.pickerItem).initRecycler(layoutManager, adapter)
    }
}
