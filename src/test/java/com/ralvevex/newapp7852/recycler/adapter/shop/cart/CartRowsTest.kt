/*
 * Robolectric tests for the cart rows. The rows are built by CartProductAdapter,
 * CartOptionRecyclerAdapter and CartSubProductAdapter, and saved lines go through
 * ProductCartManager. A dynamic proxy stands in for the MenuController and answers only the shop
 * template and a "$" currency. Any other call throws, so a test fails if the rows reach further
 * into the controller. Removals are checked in the stored cart, through the update callback and
 * through CartComponentRemovedEvent posts collected by this class's EventBus subscriber.
 */
package com.ralvevex.newapp7852.recycler.adapter.shop.cart

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.db.cartDimension
import com.ralvevex.newapp7852.db.cartProduct
import com.ralvevex.newapp7852.model.eventbus.shop.CartComponentRemovedEvent
import com.ralvevex.newapp7852.model.settings.currency.Currency
import com.ralvevex.newapp7852.model.template.abstracttemplate.AbstractShopTemplate
import com.ralvevex.newapp7852.model.template.blueberry.BlueberryShopTemplate
import com.ralvevex.newapp7852.model.template.substance.SubstanceShopTemplate
import com.ralvevex.newapp7852.model.template.violet.VioletShopTemplate
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option
import com.ralvevex.newapp7852.model.tool.ProductCartManager
import com.ralvevex.newapp7852.recycler.holder.shop.cart.BlueberryCartViewHolder
import com.ralvevex.newapp7852.recycler.holder.shop.cart.SubstanceCartViewHolder
import com.ralvevex.newapp7852.recycler.holder.shop.cart.VioletCartViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CartRowsTest {

    private val parent = FrameLayout(RuntimeEnvironment.getApplication())
    /**
     * Filled by `onRemoved` while the test is registered on EventBus.
     */
    private val events = mutableListOf<CartComponentRemovedEvent>()

    private fun menu(template: AbstractShopTemplate) =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MenuController::class.java)) { _, m, _ ->
                when (m.name) {
                    "getShopTemplate" -> template
                    "getCurrency" -> Currency(1, "$")
                    else -> throw UnsupportedOperationException(m.name)
                }
            } as MenuController

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Uses an exact width and an unspecified height so the row grows to fit its nested option
     * list. Laying it out at that height makes the nested list create its option rows.
     */
    private fun ViewGroup.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        layout(0, 0, 480, measuredHeight)
    }

    /**
     * EventBus calls this on the posting thread by default, so `events` is filled before
     * `performClick` returns.
     */
    @Subscribe
    fun onRemoved(event: CartComponentRemovedEvent) {
        events += event
    }

    @Test
    fun eachTemplateMakesItsCartRowShowingNameAndTotal() {
        mapOf(BlueberryShopTemplate() to BlueberryCartViewHolder::class.java,
                SubstanceShopTemplate() to SubstanceCartViewHolder::class.java,
                VioletShopTemplate() to VioletCartViewHolder::class.java).forEach { (template, holderClass) ->
            val adapter = CartProductAdapter(listOf(cartProduct()), menu(template)) {}
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, 0)
            // The holder class must match the template exactly, not merely be a subclass.
            assertSame(holderClass, holder.javaClass)
            assertEquals("Pizza", holder.itemView.text(R.id.cart_product_name_tv))
            assertEquals("$26.50", holder.itemView.text(R.id.cart_product_price_tv))
        }
    }

    @Test
    fun violetRowListsOptionsAndComponentCountAndItsDeleteRemovesThatLineAndUpdates() {
        val line = cartProduct(dimension = cartDimension(4))
        val otherDimension = cartProduct(dimension = cartDimension(5))
        // Two lines differ only by dimension id, saved in the order 5 then 4, so the line with
        // dimension 4 is at position 1.
        ProductCartManager().saveProducts(listOf(otherDimension, line))
        var updates = 0
        val adapter = CartProductAdapter(ProductCartManager().getProducts(), menu(VioletShopTemplate())) { updates++ }
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 1)
        val row = holder.itemView as ViewGroup
        // Without layout, the nested option list has no children to count.
        row.layOut()

        val options = row.findViewById<ViewGroup>(R.id.options_recycler_view)
        // Two option rows, colour first and then size.
        assertEquals(2, options.childCount)
        val colour = options.getChildAt(0)
        assertEquals("Colour", colour.text(R.id.option_name_tv))
        // The colour option is shown as a red ColorDrawable background on its swatch.
        assertEquals(Color.RED, (colour.findViewById<View>(R.id.option_color_swatch).background as ColorDrawable).color)
        assertEquals("Size", options.getChildAt(1).text(R.id.option_name_tv))
        assertEquals("XL", options.getChildAt(1).text(R.id.option_value_tv))
        val count = row.findViewById<TextView>(R.id.ingredients_count)
        assertEquals(View.VISIBLE, count.visibility)
        // Shows the number of picked components of the line.
        assertEquals("2 items", count.text.toString())

        row.findViewById<View>(R.id.delete_option_iv).performClick()

        // The delete calls the update callback exactly once.
        assertEquals(1, updates)
        val left = ProductCartManager().getProducts()
        // Only the line with dimension 5 remains, so the delete removed the bound line and not the
        // other one with the same product.
        assertEquals(listOf(5), left.map { it.getPickedDimension()!!.id })

        (holder as VioletCartViewHolder).bind(cartProduct())
        row.layOut()
        assertEquals(0, options.childCount)
    }

    @Test
    fun removeTakesTheLineWithTheRowsComponents() {
        val plain = cartProduct().apply { pickedComponents.clear() }
        ProductCartManager().saveProducts(listOf(plain, cartProduct()))
        // Removes the line whose components match a fresh fixture, leaving the line with no
        // components in place.
        ProductCartManager().removeProduct(cartProduct())
        assertEquals(listOf(plain.pickedComponents), ProductCartManager().getProducts().map { it.pickedComponents })
    }

    @Test
    fun violetRowWithoutComponentsHidesCount() {
        val adapter = CartProductAdapter(listOf(cartProduct().apply { pickedComponents.clear() }),
                menu(VioletShopTemplate())) {}
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        // Passes whether the count is gone or invisible.
        assertNotEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.ingredients_count).visibility)
    }

    @Test
    fun optionTypeOutsideZeroToEightIsRefused() {
        val adapter = CartOptionRecyclerAdapter(R.layout.item_text_option_violet, R.layout.item_color_option_violet)
        adapter.addAll(arrayListOf(Option(optionType = 8), Option(optionType = 9), Option(optionType = -1)))
        // Type 8 is accepted. This call only has to return without throwing.
        adapter.getItemViewType(0)
        // Types above 8 or below 0 throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { adapter.getItemViewType(1) }
        assertThrows(IllegalArgumentException::class.java) { adapter.getItemViewType(2) }
    }

    @Test
    fun ingredientRowShowsNameAndPriceAndItsRemovePostsEventForThatComponent() {
        val product = cartProduct()
        val adapter = CartSubProductAdapter(product.pickedComponents, menu(SubstanceShopTemplate()),
                CartComponentRemovedEvent.Builder(product))
        // Creates a separate row for each of the first two components and binds it to its
        // position.
        val rows = (0..1).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }.itemView
        }
        assertEquals("Cheese", rows[0].text(R.id.ingredient_name_tv))
        assertEquals("$2.50", rows[0].text(R.id.ingredient_price_tv))
        // A component with no charge still shows a price, formatted as "$0.00".
        assertEquals("$0.00", rows[1].text(R.id.ingredient_price_tv))

        // Unregistering in `finally` keeps this test instance off the bus even if the click
        // throws.
        EventBus.getDefault().register(this)
        try {
            rows[1].findViewById<View>(R.id.ingredient_remove_iv).performClick()
        } finally {
            EventBus.getDefault().unregister(this)
        }
        assertEquals(1, events.size)
        assertSame(product, events[0].product)
        // The event carries the same product instance and the component of the tapped row, the
        // second one.
        assertSame(product.pickedComponents[1], events[0].component)
    }
}
