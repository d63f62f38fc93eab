/*
 * Delivery provider row, bound on each call with the provider, the currency to price it in, and
 * whether it is the chosen one. The caller decides which provider is selected; the row only shows
 * it.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.finalize

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.settings.currency.Currency
import com.ralvevex.newapp7852.model.settings.deliveryprovider.DeliveryProvider
import com.ralvevex.newapp7852.util.extension.android.view
import com.ralvevex.newapp7852.util.formatDiscountedPrice

/**
 * Delivery provider row: its name, its price in the currency, and a mark on the selected one.
 */
open class BaseDeliveryProviderViewHolder(root: View) : RecyclerView.ViewHolder(root) {

    /**
     * These delegates look the view up again on every read, so each bind does three findViewById
     * calls.
     */
    private val name by view<TextView>(R.id.delivery_provider_name_tv)
    private val price by view<TextView>(R.id.delivery_provider_price_tv)
    private val selectedMark by view<CompoundButton>(R.id.delivery_provider_selected)

    fun bind(provider: DeliveryProvider, currency: Currency, isSelected: Boolean) {
        name.text = provider.name
        price.text = formatDiscountedPrice(currency, provider.price(currency.id))
        // Written on every bind, so a recycled row never keeps the previous check.
        selectedMark.isChecked = isSelected
    }
}
