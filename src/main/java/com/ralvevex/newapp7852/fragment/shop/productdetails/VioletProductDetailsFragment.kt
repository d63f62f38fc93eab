/*
 * A product details screen whose only addition to BaseProductDetailsFragment is a factory that
 * puts the product id into its arguments.
 */
package com.ralvevex.newapp7852.fragment.shop.productdetails

import com.ralvevex.newapp7852.fragment.shop.productdetails.base.BaseProductDetailsFragment

class VioletProductDetailsFragment : BaseProductDetailsFragment() {

    companion object {
        @JvmStatic
        fun newInstance(productId: Int) = VioletProductDetailsFragment().apply { arguments = productIdArguments(productId) }
    }
}
