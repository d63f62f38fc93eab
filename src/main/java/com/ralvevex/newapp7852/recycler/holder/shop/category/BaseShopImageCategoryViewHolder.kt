/*
 * Adds a preview image to the category row. After the base bind stores the category and sets its
 * title, the image named by the category is loaded into category_image_iv through the menu
 * controller's image downloader. The placeholder drawable it uses comes from the subclass.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.category

import android.support.annotation.DrawableRes
import android.view.View
import android.widget.ImageView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.shop.ShopCategoryModel

abstract class BaseShopImageCategoryViewHolder(
    itemView: View,
    menuController: MenuController
) : BaseShopCategoryViewHolder(itemView, menuController) {

    private val categoryPreviewImage: ImageView

    override fun bind(category: ShopCategoryModel) {
        super.bind(category)
        menuController.imageDownloader.downloadArtyGeekCenterCropImageWithCenterInsidePlaceholder(category.imageName,
            placeholderDrawable, categoryPreviewImage)
    }

    /**
     * Each subclass returns its own drawable resource id here.
     */
    @get:DrawableRes
    abstract val placeholderDrawable: Int

    init {
        categoryPreviewImage = itemView.findViewById(R.id.category_image_iv)
    }
}
