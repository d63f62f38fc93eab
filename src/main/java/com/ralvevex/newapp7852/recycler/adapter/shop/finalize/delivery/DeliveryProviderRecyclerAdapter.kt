/*
 * Shows the delivery providers as a list with exactly one row highlighted, and reports each tap to
 * onSelectProviderListener. Row views and the currency shown in them both come from
 * menuController. addAll replaces the list, and a tap moves the highlight by repainting the old
 * and new rows.
 */
package com.ralvevex.newapp7852.recycler.adapter.shop.finalize.delivery

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.settings.deliveryprovider.DeliveryProvider
import com.ralvevex.newapp7852.recycler.holder.shop.finalize.BaseDeliveryProviderViewHolder

class DeliveryProviderRecyclerAdapter(
    private val menuController: MenuController,
    private val onSelectProviderListener: (DeliveryProvider?) -> Unit
) : RecyclerView.Adapter<BaseDeliveryProviderViewHolder>() {

    /**
     * Index of the highlighted row. It starts at 0, so the first provider appears selected before
     * any tap, and addAll does not reset it.
     */
    private var lastSelectedPosition = 0
    private val deliveryProviders = ArrayList<DeliveryProvider>()

    override fun onBindViewHolder(holder: BaseDeliveryProviderViewHolder, position: Int) {
        holder.bind(deliveryProviders[position], menuController.currency, lastSelectedPosition == position)
        holder.itemView.setOnClickListener { onItemClicked(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDeliveryProviderViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return menuController.shopTemplate.getDeliveryProviderViewHolder(layoutInflater, parent)
    }

    override fun getItemCount(): Int = deliveryProviders.size

    /**
     * A null argument leaves the current list untouched. Otherwise the contents are replaced
     * wholesale and every row is rebound.
     */
    fun addAll(providers: ArrayList<DeliveryProvider>?) {
        providers?.let {
            this.deliveryProviders.clear()
            this.deliveryProviders.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * The listener receives the provider before lastSelectedPosition moves, so during that call
     * the field still holds the previous index.
     */
    private fun onItemClicked(position: Int) {
        selectItem(position)

        onSelectProviderListener.invoke(deliveryProviders[position])
        lastSelectedPosition = position
    }

    /**
     * Both rows are only marked as changed here. Their rebinds happen on a later layout pass,
     * after lastSelectedPosition holds the new index, so the old row loses its highlight and the
     * tapped row gains it.
     */
    private fun selectItem(position: Int) {
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
    }
}
