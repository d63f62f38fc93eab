/*
 * Finds five labels in the inflated form, then has the subclass mark them mandatory.
 */
package com.ralvevex.newapp7852.view.deliveryaddress

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ralvevex.newapp7852.R

/**
 * Delivery address form whose subclasses mark the five labels below as mandatory.
 */
abstract class BaseDeliveryAddressContainer(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : BaseAddressContainer(context, attrs, defStyleAttr) {

    /**
     * The superclass init has already inflated the layout, so that layout must contain all five
     * ids.
     */
    val deliveryCompanyLabel: TextView = findViewById(R.id.deliveryCompanyLabel)
    val countryTv: TextView = findViewById(R.id.countryTv)
    val cityTv: TextView = findViewById(R.id.cityTv)
    val addressTv: TextView = findViewById(R.id.addressTv)
    val zipCodeTv: TextView = findViewById(R.id.zipCodeTv)

    init {
        // Runs after the five lookups above, because initialisers run in source order. It runs
        // before the subclass's own properties are initialised.
        setMandatoryViews()
    }

    abstract fun setMandatoryViews()
}
