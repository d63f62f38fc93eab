/*
 * An ingredients list variant whose factory assigns the product field right after construction,
 * with no Bundle.
 */
package com.ralvevex.newapp7852.fragment.shop.subproduct

import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel

class SubstanceIngredientsListFragment : BaseIngredientsListFragment() {

    companion object {
        @JvmStatic
        fun newInstance(product: ProductModel) = SubstanceIngredientsListFragment().apply { this.product = product }
    }
}
