/*
 * Shows the products stored by ProductCartManager and lets the user go to checkout or back to
 * shopping. The screen keeps one list that the adapter shares. showProducts reloads that list in
 * place when the view is created and whenever the adapter reports a change, then switches between
 * the cart and the empty layout.
 */
package com.ralvevex.newapp7852.fragment.shop.mycart

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel
import com.ralvevex.newapp7852.model.tool.ProductCartManager
import com.ralvevex.newapp7852.recycler.adapter.shop.cart.CartProductAdapter
import com.ralvevex.newapp7852.util.extension.android.setVisible
import kotlinx.android.synthetic.main.fragment_cart.*

/**
 * The stored cart, with its checkout button; an empty cart shows the empty layout instead.
 */
abstract class BaseCartFragment : Fragment() {

    // The same instance is given to CartProductAdapter, so changes made here are what the adapter
    // shows.
    private val products = ArrayList<ProductModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_cart, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the fragment to be attached; a null activity throws here.
        val activity = activity!!
        val menuController = activity as MenuController
        cartRv.layoutManager = LinearLayoutManager(activity)
        cartRv.adapter = CartProductAdapter(products, menuController) { showProducts() }
        menuController.shopTemplate.initCartCheckoutButton(activity, checkoutBtn, menuController)
        // A copy is passed, so a later reload of products does not change the list the checkout
        // received.
        checkoutBtn.setOnClickListener { menuController.navigationController.goFinalizePurchase(ArrayList(products)) }
        menuController.shopTemplate.initCartEmptyLayout(activity, continueShoppingBtn, menuController)
        continueShoppingBtn.setOnClickListener { activity.onBackPressed() }
        showProducts()
    }

    private fun showProducts() {
        // Cleared and refilled rather than replaced, because the adapter holds this exact list.
        products.clear()
        products.addAll(ProductCartManager().getProducts())
        cartRv.adapter!!.notifyDataSetChanged()
        // With no products, the cart content is hidden and only the empty layout shows; with any
        // product, the reverse.
        cartContent.setVisible(products.isNotEmpty())
        emptyCartLayout.setVisible(products.isEmpty())
    }
}
