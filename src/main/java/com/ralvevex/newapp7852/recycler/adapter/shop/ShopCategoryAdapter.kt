/*
 * Lists shop categories but leaves row creation to the shop template the menu controller holds at
 * that moment, so the row layout and holder type follow the active template. Setting categories
 * redraws every row, and binding just passes each category to its holder.
 */
package com.ralvevex.newapp7852.recycler.adapter.shop

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.shop.ShopCategoryModel
import com.ralvevex.newapp7852.recycler.holder.shop.category.BaseShopCategoryViewHolder

/**
 * Category rows made by the current shop template.
 */
class ShopCategoryAdapter(private val menuController: MenuController, private val isInternalCategory: Boolean)
    : RecyclerView.Adapter<BaseShopCategoryViewHolder>() {

    var categories: List<ShopCategoryModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The template is read again on each holder creation, and isInternalCategory is passed through
     * unchanged for the template to use.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseShopCategoryViewHolder =
            menuController.shopTemplate.getShopCategoriesViewHolder(LayoutInflater.from(parent.context), parent,
                    menuController, isInternalCategory)

    override fun onBindViewHolder(holder: BaseShopCategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun getItemCount(): Int = categories.size
}
