/*
 * A product list variant whose factory stores the category in the bundle built by
 * BaseProductListFragment.arguments.
 */
package com.ralvevex.newapp7852.fragment.shop.productlist

import com.ralvevex.newapp7852.model.shop.ShopCategoryModel

class VioletProductListFragment : BaseProductListFragment() {

    companion object {
        @JvmStatic
        fun newInstance(category: ShopCategoryModel) =
                VioletProductListFragment().apply { arguments = BaseProductListFragment.arguments(category) }
    }
}
