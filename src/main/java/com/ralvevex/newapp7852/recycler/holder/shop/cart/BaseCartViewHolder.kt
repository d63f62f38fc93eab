/*
 * bind stores the product, writes its name and its total price in the menu controller's current
 * currency, and then hands off to onViewBind. Subclasses call onRemoveFromCartClicked from their
 * own controls. It removes the stored product through a new ProductCartManager and then asks the
 * listener to refresh.
 */
package com.ralvevex.newapp7852.recycler.holder.shop.cart

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel
import com.ralvevex.newapp7852.model.tool.ProductCartManager
import com.ralvevex.newapp7852.recycler.OnUpdateListener
import com.ralvevex.newapp7852.util.extension.currentCurrency
import com.ralvevex.newapp7852.util.formatDiscountedPrice

/**
 * Cart row: shows the product's name and its line total; the subclass binds the rest in onViewBind.
 */
abstract class BaseCartViewHolder(protected val root: View,
                                  protected val menuController: MenuController,
                                  private val onUpdateListener: OnUpdateListener) : RecyclerView.ViewHolder(root) {

    /**
     * Set only by bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var product: ProductModel
        private set

    private val nameTv: TextView = root.findViewById(R.id.cart_product_name_tv)
    private val priceTv: TextView = root.findViewById(R.id.cart_product_price_tv)

    fun bind(product: ProductModel) {
        this.product = product
        nameTv.text = product.name
        val currency = currentCurrency(menuController)
        priceTv.text = formatDiscountedPrice(currency, product.totalPrice(currency.id))
        // Called last, so subclasses find the product already stored.
        onViewBind()
    }

    protected abstract fun onViewBind()

    protected fun onRemoveFromCartClicked() {
        ProductCartManager().removeProduct(product)
        onUpdateListener.onUpdate()
    }
}
