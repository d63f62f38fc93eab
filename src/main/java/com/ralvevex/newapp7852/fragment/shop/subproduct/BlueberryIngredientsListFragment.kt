/*
 * An ingredients list variant whose factory assigns the product field right after construction,
 * with no Bundle.
 */
package com.ralvevex.newapp7852.fragment.shop.subproduct

import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel

class BlueberryIngredientsListFragment : BaseIngredientsListFragment() {

    companion object {
        @JvmStatic
        fun newInstance(product: ProductModel) = BlueberryIngredientsListFragment().apply { this.product = product }
    }
}
