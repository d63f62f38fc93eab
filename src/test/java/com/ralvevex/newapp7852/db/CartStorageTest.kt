/*
 * Checks how ProductCartManager stores cart products and how ProductModel.totalPrice sums a line.
 * cartProduct builds a discounted product with two components, one of them free, that can hold a
 * picked dimension from cartDimension. The round-trip test saves through one manager and reads
 * through a new one. The totals test pins how each part of a line total is counted.
 */
package com.ralvevex.newapp7852.db

import com.ralvevex.newapp7852.model.shop.productdetails.component.Component
import com.ralvevex.newapp7852.model.shop.productdetails.dimension.Dimension
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option
import com.ralvevex.newapp7852.model.shop.productdetails.price.Price
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel
import com.ralvevex.newapp7852.model.tool.ProductCartManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Product: 10 less 20% = 8, three in cart; components 2.50 and a free one. */
fun cartProduct(id: Int = 7, dimension: Dimension? = null) = ProductModel(id = id, name = "Pizza", quantityInCart = 3,
        pickedComponents = arrayListOf(Component(1, "Cheese", arrayListOf(Price(2.5, 1), Price(9.0, 2))),
                Component(2, "Basil", arrayListOf(Price(4.0, 1, freeStatus = true))))).apply {
    // Prices per currency id, as the totals test uses them: 10 in currency 1 and 50 in currency 2,
    // which is 40 after the discount.
    prices = arrayListOf(Price(10.0, 1), Price(50.0, 2))
    // Both the percentage and the flag that turns the discount on are set.
    setDiscount(20f)
    setDiscount(true)
    // Null by default, which gives the plain product.
    setPickedDimension(dimension)
}

/** Dimension: 30 less 50% = 15, two in cart. */
fun cartDimension(id: Int = 4) = Dimension(id = id, discount = 50f, quantity = 9, isDiscount = true, quantityInCart = 2,
        prices = arrayListOf(Price(30.0, 1)),
        options = arrayListOf(Option(11, "Colour", "#ff0000", 0), Option(12, "Size", "XL", 1)))

@RunWith(RobolectricTestRunner::class)
class CartStorageTest {

    @Test
    fun cartWithPickedDimensionOptionsAndComponentsIsStoredAndReadBackEqual() {
        val withDimension = cartProduct(dimension = cartDimension())
        val plain = cartProduct(id = 8)
        // Results are compared pairwise with zip, so the stored order must match the saved order.
        ProductCartManager().saveProducts(listOf(withDimension, plain))

        val stored = ProductCartManager().getProducts()

        assertEquals(2, stored.size)
        listOf(withDimension, plain).zip(stored).forEach { (written, read) ->
            assertEquals(written.id, read.id)
            assertEquals(written.name, read.name)
            assertEquals(written.quantityInCart, read.quantityInCart)
            assertEquals(written.prices, read.prices)
            assertEquals(written.pickedComponents, read.pickedComponents)
            assertEquals(written.getPickedDimension(), read.getPickedDimension())
            // Equal totals also cover the discount fields and the dimension's quantity and
            // discount, not only the lists compared above.
            assertEquals(written.totalPrice(1), read.totalPrice(1), 0.0)
        }
        assertEquals(cartDimension().options, stored[0].getPickedDimension()!!.options)
        // A product saved without a dimension reads back with none.
        assertNull(stored[1].getPickedDimension())
    }

    // Rules pinned here: a picked dimension's discounted price and quantityInCart replace the
    // product's, and component prices are added once per line, not per unit. A free component adds
    // nothing, and neither does a component without a price in that currency. A product with no
    // price in the currency totals 0.
    @Test
    fun cartLineTotalUsesPickedDimensionInsteadOfProductAndAddsComponents() {
        // 3 x 8 + 2.50 + free component
        assertEquals(26.5, cartProduct().totalPrice(1), 1e-9)
        // 2 x 15 + 2.50; the product's own price and quantity are left out
        assertEquals(32.5, cartProduct(dimension = cartDimension()).totalPrice(1), 1e-9)
        // other currency: 3 x 40 + 9; the free component has no price there
        assertEquals(129.0, cartProduct().totalPrice(2), 1e-9)
        // no price in that currency
        assertEquals(0.0, ProductModel(quantityInCart = 2).totalPrice(1), 0.0)
    }
}
