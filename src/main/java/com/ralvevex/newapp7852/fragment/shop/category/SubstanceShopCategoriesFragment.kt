/*
 * Substance categories screen: top-level categories when made without a category, subcategories
 * when given one.
 */
package com.ralvevex.newapp7852.fragment.shop.category

import com.ralvevex.newapp7852.model.shop.ShopCategoryModel

/**
 * All behavior comes from BaseShopCategoriesFragment.
 */
class SubstanceShopCategoriesFragment : BaseShopCategoriesFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = SubstanceShopCategoriesFragment()

        @JvmStatic
        fun newInstance(category: ShopCategoryModel) =
                SubstanceShopCategoriesFragment().apply { arguments = BaseShopCategoriesFragment.arguments(category) }
    }
}
