package com.ralvevex.newapp7852.model.eventbus.shop

import com.ralvevex.newapp7852.model.shop.productdetails.component.Component
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel

/**
 * Posted on EventBus when a picked component is removed from a cart product.
 */
class CartComponentRemovedEvent private constructor(val product: ProductModel, val component: Component) {

    /**
     * Made once per cart product; builds the event for each of its components.
     */
    class Builder(private val product: ProductModel) {

        fun build(component: Component) = CartComponentRemovedEvent(product, component)
    }
}
