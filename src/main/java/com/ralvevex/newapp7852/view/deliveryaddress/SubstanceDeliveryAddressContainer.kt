/*
 * Supplies the delivery-address form variant that inflates the substance input layout and marks
 * its mandatory field labels black through the shared helper.
 */
package com.ralvevex.newapp7852.view.deliveryaddress

import android.content.Context
import android.util.AttributeSet

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.util.showTextViewsAsMandatoryBlack

class SubstanceDeliveryAddressContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDeliveryAddressContainer(context, attrs, defStyleAttr) {

    override fun getLayoutRes(): Int {
        return R.layout.content_delivery_address_inputs_substance
    }

    /**
     * The same five labels as the blueberry variant are marked, in black instead of red.
     */
    override fun setMandatoryViews() {
        showTextViewsAsMandatoryBlack(deliveryCompanyLabel, countryTv, cityTv, addressTv, zipCodeTv)
    }
}
