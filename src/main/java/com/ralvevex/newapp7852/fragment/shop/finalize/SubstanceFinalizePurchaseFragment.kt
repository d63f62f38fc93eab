package com.ralvevex.newapp7852.fragment.shop.finalize

import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel

class SubstanceFinalizePurchaseFragment : BaseFinalizePurchaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(products: List<ProductModel>) = SubstanceFinalizePurchaseFragment().apply { this.products = products }
    }
}
