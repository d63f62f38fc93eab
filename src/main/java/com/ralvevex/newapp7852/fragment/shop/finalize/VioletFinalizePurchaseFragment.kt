/*
 * Violet checkout: the base checkout screen with the Violet delivery address form.
 */
package com.ralvevex.newapp7852.fragment.shop.finalize

import android.content.Context
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel
import com.ralvevex.newapp7852.view.deliveryaddress.VioletDeliveryAddressContainer

class VioletFinalizePurchaseFragment : BaseFinalizePurchaseFragment() {

    override fun createAddressContainer(context: Context) = VioletDeliveryAddressContainer(context)

    companion object {
        // Assigns products directly on the new fragment rather than through its arguments Bundle.
        @JvmStatic
        fun newInstance(products: List<ProductModel>) = VioletFinalizePurchaseFragment().apply { this.products = products }
    }
}
