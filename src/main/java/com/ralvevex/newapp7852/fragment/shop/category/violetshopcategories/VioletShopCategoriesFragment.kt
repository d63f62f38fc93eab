/*
 * Violet categories screen, created without a category, so it lists top-level categories.
 */
package com.ralvevex.newapp7852.fragment.shop.category.violetshopcategories

import com.ralvevex.newapp7852.fragment.shop.category.BaseShopCategoriesFragment

class VioletShopCategoriesFragment : BaseShopCategoriesFragment() {

    companion object {
        fun newInstance() = VioletShopCategoriesFragment()
    }
}
