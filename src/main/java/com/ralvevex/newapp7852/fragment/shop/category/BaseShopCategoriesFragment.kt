/*
 * Lists top-level shop categories, or the subcategories of a category passed in the arguments. The
 * shop template builds the adapter, and the categories fill it when the request succeeds.
 */
package com.ralvevex.newapp7852.fragment.shop.category

import android.os.Bundle
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.fragment.shop.BaseShopListFragment
import com.ralvevex.newapp7852.model.shop.ShopCategoryModel
import kotlinx.coroutines.Job

/**
 * Categories screen, of the top level or, when given one, of that category.
 */
abstract class BaseShopCategoriesFragment : BaseShopListFragment() {

    /**
     * Read from the arguments on each access; null when the fragment was created without a
     * category.
     */
    val category: ShopCategoryModel?
        get() = arguments?.getParcelable(ARG_CATEGORY)

    /**
     * The template learns whether a parent category is set, and category?.id is null for the top
     * level.
     */
    override fun requestRows(menuController: MenuController, job: Job) =
            menuController.shopTemplate.getShopCategoriesAdapter(menuController, category != null).also { adapter ->
                menuController.shopRepository.getShopCategories(category?.id, job, { adapter.categories = it }, ::onRequestFailed)
            }

    companion object {
        private const val ARG_CATEGORY = "category"

        /**
         * Puts the category into a new Bundle under the key that category reads.
         */
        fun arguments(category: ShopCategoryModel) = Bundle().apply { putParcelable(ARG_CATEGORY, category) }
    }
}
