/*
 * Supplies the delivery-address form variant that inflates the blueberry input layout and marks
 * its mandatory field labels red through the shared helper.
 */
package com.ralvevex.newapp7852.view.deliveryaddress

import android.content.Context
import android.util.AttributeSet

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.util.showTextViewsAsMandatoryRed

class BlueberryDeliveryAddressContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDeliveryAddressContainer(context, attrs, defStyleAttr) {

    override fun getLayoutRes(): Int {
        return R.layout.content_delivery_address_inputs_blueberry
    }

    /**
     * The same five labels as the black variants are marked; only the colour differs.
     */
    override fun setMandatoryViews() {
        showTextViewsAsMandatoryRed(deliveryCompanyLabel, countryTv, cityTv, addressTv, zipCodeTv)
    }
}
