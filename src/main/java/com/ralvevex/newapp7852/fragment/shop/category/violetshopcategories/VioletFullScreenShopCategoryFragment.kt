/*
 * Violet screen for a single category, always created with that category in its arguments.
 */
package com.ralvevex.newapp7852.fragment.shop.category.violetshopcategories

import com.ralvevex.newapp7852.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.newapp7852.model.shop.ShopCategoryModel

/**
 * One category shown over the whole screen.
 */
class VioletFullScreenShopCategoryFragment : BaseShopCategoriesFragment() {

    companion object {
        /**
         * The category is required, so this screen always requests that category's subcategories.
         */
        fun newInstance(category: ShopCategoryModel) =
                VioletFullScreenShopCategoryFragment().apply { arguments = BaseShopCategoriesFragment.arguments(category) }
    }
}
