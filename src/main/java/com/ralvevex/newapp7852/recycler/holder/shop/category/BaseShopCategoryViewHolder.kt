/*
 * Shows a shop category's name and opens that category through the menu controller's navigation
 * controller when the row root is tapped. The click listener is attached once in init but reads
 * the category stored by the latest bind. Because category is lateinit, bind must run before the
 * row can be tapped.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.category

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.shop.ShopCategoryModel
import com.ralvevex.newapp7852.util.extension.android.view

open class BaseShopCategoryViewHolder(
    itemView: View,
    protected val menuController: MenuController
) : RecyclerView.ViewHolder(itemView) {

    private val title by view<TextView>(R.id.category_title_tv)
    private lateinit var category: ShopCategoryModel

    init {
        itemView.findViewById<View>(R.id.category_item_root)
                .setOnClickListener { onCategoryClicked() }
    }

    /**
     * Subclasses that override bind should call super so that category and the title are set.
     */
    open fun bind(category: ShopCategoryModel) {
        this.category = category
        title.text = category.name
    }

    private fun onCategoryClicked() {
        val navigationController = menuController.navigationController
        navigationController.goShopCategory(category)
    }
}
