package com.ralvevex.newapp7852.fragment.shop.productlist

import android.os.Bundle
import android.support.v4.app.Fragment
import com.ralvevex.newapp7852.model.shop.ShopCategoryModel

/**
 * Products of one category.
 */
abstract class BaseProductListFragment : Fragment() {

    val category: ShopCategoryModel
        get() = arguments!!.getParcelable(ARG_CATEGORY)!!

    companion object {
        private const val ARG_CATEGORY = "category"

        fun arguments(category: ShopCategoryModel) = Bundle().apply { putParcelable(ARG_CATEGORY, category) }
    }
}
