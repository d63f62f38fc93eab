/*
 * Shows the products of the category held in the arguments. The shop template supplies the
 * adapter, and the repository's result fills it later.
 */
package com.ralvevex.newapp7852.fragment.shop.productlist

import android.os.Bundle
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.fragment.shop.BaseShopListFragment
import com.ralvevex.newapp7852.model.shop.ShopCategoryModel
import kotlinx.coroutines.Job

/**
 * Products of one category.
 */
abstract class BaseProductListFragment : BaseShopListFragment() {

    /**
     * Read on each access; the arguments must hold a category put there by arguments(category), or
     * the !! throws.
     */
    val category: ShopCategoryModel
        get() = arguments!!.getParcelable(ARG_CATEGORY)!!

    /**
     * Returns the adapter at once, still empty. The success callback assigns the products, and
     * failures go to onRequestFailed.
     */
    override fun requestRows(menuController: MenuController, job: Job) =
            menuController.shopTemplate.getProductListAdapter(menuController).also { adapter ->
                menuController.shopRepository.getCategoryProducts(category.id, job, { adapter.products = it }, ::onRequestFailed)
            }

    companion object {
        private const val ARG_CATEGORY = "category"

        fun arguments(category: ShopCategoryModel) = Bundle().apply { putParcelable(ARG_CATEGORY, category) }
    }
}
