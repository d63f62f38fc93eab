/*
 * Blueberry categories screen: top-level categories when made without a category, subcategories
 * when given one.
 */
package com.ralvevex.newapp7852.fragment.shop.category

import com.ralvevex.newapp7852.model.shop.ShopCategoryModel

/**
 * All behavior comes from BaseShopCategoriesFragment.
 */
class BlueberryShopCategoriesFragment : BaseShopCategoriesFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = BlueberryShopCategoriesFragment()

        @JvmStatic
        fun newInstance(category: ShopCategoryModel) =
                BlueberryShopCategoriesFragment().apply { arguments = BaseShopCategoriesFragment.arguments(category) }
    }
}
