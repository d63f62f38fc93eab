package com.ralvevex.newapp7852.fragment.shop.finalize

import android.support.v4.app.Fragment
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel

/**
 * Checkout of the given cart products.
 */
abstract class BaseFinalizePurchaseFragment : Fragment() {

    var products: List<ProductModel> = emptyList()
}
