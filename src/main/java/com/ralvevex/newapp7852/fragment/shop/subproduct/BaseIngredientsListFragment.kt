/*
 * The product is a plain lateinit field, not an argument, so each new instance needs it set before
 * first access.
 */
package com.ralvevex.newapp7852.fragment.shop.subproduct

import android.support.v4.app.Fragment
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel

/**
 * Ingredients (components) of one product.
 */
abstract class BaseIngredientsListFragment : Fragment() {

    lateinit var product: ProductModel
}
