/*
 * Product list row. bind sets a click that opens the product's details by id, writes the name and
 * the discounted price in the menu controller's currency, and loads the first file's image with a
 * placeholder. The placeholder is an overridable property, so template subclasses can swap it.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.productlist

import android.support.annotation.DrawableRes
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel
import com.ralvevex.newapp7852.util.extension.android.view
import com.ralvevex.newapp7852.util.formatDiscountedPrice

/**
 * Product row: its name, its price in the current currency and its first image.
 */
open class EssentialProductViewHolder(itemView: View, private val menuController: MenuController)
    : RecyclerView.ViewHolder(itemView) {

    private val name by view<TextView>(R.id.product_name_tv)
    private val price by view<TextView>(R.id.product_price_tv)
    private val image by view<ImageView>(R.id.product_image_iv)

    @get:DrawableRes
    protected open val placeholderDrawable: Int
        get() = R.drawable.ic_blueberry_placeholder

    fun bind(product: ProductModel) {
        // The listener is replaced on each bind, so a recycled row opens the product it now shows.
        itemView.setOnClickListener { menuController.navigationController.goProductDetails(product.id) }
        name.text = product.name
        val currency = menuController.currency
        price.text = formatDiscountedPrice(currency, product.discountedPrice(currency.id))
        // With no files, the image name passed is null, and what shows then is up to the
        // downloader, given the placeholder.
        menuController.imageDownloader.downloadArtyGeekImage(image, product.files.firstOrNull()?.imageName,
                placeholderDrawable)
    }
}
