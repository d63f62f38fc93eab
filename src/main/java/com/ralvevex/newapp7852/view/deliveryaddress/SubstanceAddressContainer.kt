/*
 * Plugs the substance address-input layout into the shared address container; unlike the delivery
 * variants, it overrides no mandatory-field marking here.
 */
package com.ralvevex.newapp7852.view.deliveryaddress

import android.content.Context
import android.util.AttributeSet

import com.ralvevex.newapp7852.R

class SubstanceAddressContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAddressContainer(context, attrs, defStyleAttr) {

    override fun getLayoutRes(): Int {
        return R.layout.content_address_inputs_substance
    }
}
