/*
 * Substance checkout: the base checkout screen with the Substance delivery address form.
 */
package com.ralvevex.newapp7852.fragment.shop.finalize

import android.content.Context
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel
import com.ralvevex.newapp7852.view.deliveryaddress.SubstanceDeliveryAddressContainer

class SubstanceFinalizePurchaseFragment : BaseFinalizePurchaseFragment() {

    override fun createAddressContainer(context: Context) = SubstanceDeliveryAddressContainer(context)

    companion object {
        // Assigns products directly on the new fragment rather than through its arguments Bundle.
        @JvmStatic
        fun newInstance(products: List<ProductModel>) = SubstanceFinalizePurchaseFragment().apply { this.products = products }
    }
}
