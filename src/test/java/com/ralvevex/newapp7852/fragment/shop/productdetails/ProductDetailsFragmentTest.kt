/*
 * Robolectric tests of the product details screen and the shop path around it, each run against
 * its own AppServer whose url is set in ServerUrl.PROPERTY before the test and cleared after.
 * Results appear only after background work and main-looper tasks, so waitFor alternates short
 * sleeps with advancing the main looper until a condition holds. open stores a template name
 * before building MenuActivity and commits that template's details fragment synchronously. all()
 * flattens a view tree so views can be found by id anywhere, the picker dialog included. Expected
 * texts and ids, such as "Linen shirt", dimension 13 and unknown id 99, come from the server's
 * data.
 */
package com.ralvevex.newapp7852.fragment.shop.productdetails

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import appserver.AppServer
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuActivity
import com.ralvevex.newapp7852.component.AppConfigStorage
import com.ralvevex.newapp7852.component.network.ServerUrl
import com.ralvevex.newapp7852.fragment.shop.finalize.BlueberryFinalizePurchaseFragment
import com.ralvevex.newapp7852.fragment.shop.mycart.BlueberryCartFragment
import com.ralvevex.newapp7852.fragment.shop.productlist.BlueberryProductListFragment
import com.ralvevex.newapp7852.fragment.shop.productdetails.base.BaseProductDetailsFragment
import com.ralvevex.newapp7852.fragment.shop.productdetails.bottompicker.BottomPickerDialog
import com.ralvevex.newapp7852.model.shop.ShopCategoryModel
import com.ralvevex.newapp7852.view.deliveryaddress.BlueberryDeliveryAddressContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProductDetailsFragmentTest {

    private lateinit var server: AppServer

    @Before
    fun startServer() {
        server = AppServer()
        System.setProperty(ServerUrl.PROPERTY, server.url)
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so that a later test which starts no server does not read this stopped server's
        // url.
        System.clearProperty(ServerUrl.PROPERTY)
    }

    /**
     * The condition is checked before each wait, so one that is already true returns at once.
     * Otherwise the test fails with "timed out" after 10 seconds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun open(productId: Int, template: String = AppConfigStorage.TEMPLATE_BLUEBERRY): BaseProductDetailsFragment {
        AppConfigStorage(RuntimeEnvironment.getApplication()).shopTemplateName = template
        val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        val fragment = activity.shopTemplate.createProductDetailsFragment(productId)
        // commitNow runs the transaction immediately, so the fragment's view exists when this
        // returns.
        activity.supportFragmentManager.beginTransaction().replace(R.id.menu_container, fragment).commitNow()
        return fragment
    }

    /**
     * Walks depth first, each view before its children and the children in order. first { } and
     * indexes such as swatches[1] rely on this order.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** The text colour of the text value [value] of the open picker. */
    private fun BottomPickerDialog.styleOf(value: String): Int {
        // Matches id and text together, since several values share dimensionVolumeText. first
        // throws if that value is not in the dialog.
        val valueTv = view!!.all().first { it.id == R.id.dimensionVolumeText && (it as TextView).text == value }
        return (valueTv as TextView).currentTextColor
    }

    @Test
    fun eachTemplateShowsTheProductAndPicksItsDimension() {
        for ((template, type) in listOf(AppConfigStorage.TEMPLATE_BLUEBERRY to BlueberryProductDetailsFragment::class.java,
                AppConfigStorage.TEMPLATE_SUBSTANCE to SubstanceProductDetailsFragment::class.java,
                AppConfigStorage.TEMPLATE_VIOLET to VioletProductDetailsFragment::class.java)) {
            // Each pass opens a new activity, so the template stored by open takes effect.
            val fragment = open(1, template)
            assertEquals(type, fragment.javaClass)
            val name = fragment.view!!.findViewById<TextView>(R.id.productNameTv)
            // The name arrives from the server, so the test waits for it before using the screen.
            waitFor { name.text == "Linen shirt" }

            fragment.view!!.findViewById<View>(R.id.pickDimensionView).performClick()
            lateinit var dialog: BottomPickerDialog
            // The dialog is found by tag in the fragment's child manager and counts as ready once
            // it shows two text values. also keeps it in dialog for the steps below.
            waitFor {
                (fragment.childFragmentManager.findFragmentByTag(BottomPickerDialog.TAG) as BottomPickerDialog?)
                        ?.also { dialog = it }?.view?.all()?.count { it.id == R.id.dimensionVolumeText } == 2
            }
            val swatches = dialog.view!!.all().filter { it.id == R.id.dimensionColorIv }
            assertEquals(template, 2, swatches.size)
            // These tests treat Color.GRAY as the disabled text colour in every template, so L
            // must start enabled.
            assertNotEquals(template, Color.GRAY, dialog.styleOf("L"))

            swatches[1].performClick() // #0000ff: only dimension 13 has it, with size M
            // The test waits for L to turn grey after the colour pick, and M must stay enabled.
            waitFor { dialog.styleOf("L") == Color.GRAY }
            assertNotEquals(template, Color.GRAY, dialog.styleOf("M"))

            dialog.view!!.findViewById<View>(R.id.confirmPickBtn).performClick()
            // The dialog must be gone once confirmed, and the picked dimension must then be 13.
            waitFor { fragment.childFragmentManager.findFragmentByTag(BottomPickerDialog.TAG) == null }
            assertEquals(template, 13, fragment.product!!.pickedDimension!!.id)
        }
    }

    @Test
    fun openPickerComesBackAfterARecreationAndReportsToTheNewFragment() {
        // The controller is kept so the activity can be recreated later.
        val controller = Robolectric.buildActivity(MenuActivity::class.java).setup()
        controller.get().run {
            supportFragmentManager.beginTransaction().replace(R.id.menu_container, shopTemplate.createProductDetailsFragment(1)).commitNow()
        }
        // These helpers look up afresh on each call, because recreate replaces the activity, the
        // fragment and the dialog; held references would point at the destroyed ones.
        fun fragment() = controller.get().supportFragmentManager.findFragmentById(R.id.menu_container) as BaseProductDetailsFragment
        fun dialog() = fragment().childFragmentManager.findFragmentByTag(BottomPickerDialog.TAG) as BottomPickerDialog?
        fun shown() = dialog()?.view?.all()?.count { it.id == R.id.dimensionVolumeText } == 2 && fragment().product != null
        // The product has to be loaded before the picker is opened.
        waitFor { fragment().product != null }
        fragment().view!!.findViewById<View>(R.id.pickDimensionView).performClick()
        waitFor { shown() }

        // After recreation, the restored dialog must show its values again, and its picks must
        // reach the new fragment, whose product is read at the end.
        controller.recreate()
        waitFor { shown() }
        dialog()!!.view!!.all().filter { it.id == R.id.dimensionColorIv }[1].performClick()
        waitFor { dialog()!!.styleOf("L") == Color.GRAY }
        // M is found by its text alone; once picked, it is expected in Color.WHITE.
        dialog()!!.view!!.all().first { (it as? TextView)?.text == "M" }.performClick()
        waitFor { dialog()!!.styleOf("M") == Color.WHITE }
        dialog()!!.view!!.findViewById<View>(R.id.confirmPickBtn).performClick()
        // There is no wait here: confirming is expected to set the picked dimension at once.
        assertEquals(13, fragment().product!!.pickedDimension!!.id)
    }

    @Test
    fun wishlistButtonChangesTheProductOnTheServerAndTurnsBackWhenTheCallFails() {
        val fragment = open(1)
        val wishlist = fragment.view!!.findViewById<CheckBox>(R.id.wishlistCb)
        // The box is clicked only once it is enabled.
        waitFor { wishlist.isEnabled }

        wishlist.performClick()
        // Each click toggles the wished state of product 1 on the server.
        waitFor { server.isWished(1) }
        wishlist.performClick()
        waitFor { !server.isWished(1) }

        // With the server stopped, the call fails. The box flips to checked at once, then turns
        // back when the failure arrives, and a toast is shown.
        server.stop()
        wishlist.performClick()
        assertTrue(wishlist.isChecked)
        waitFor { !wishlist.isChecked }
        assertTrue(ShadowToast.shownToastCount() > 0)
    }

    @Test
    fun unknownProductShowsTheServersErrorMessage() {
        // The server does not know product 99; its own message must be shown as is, and no product
        // is kept.
        val fragment = open(99)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No product 99", ShadowToast.getTextOfLatestToast())
        assertNull(fragment.product)
    }

    /**
     * Unlike a plain lookup, this requires a fragment in menu_container and throws otherwise.
     */
    private fun MenuActivity.shown() = supportFragmentManager.run { executePendingTransactions(); findFragmentById(R.id.menu_container)!! }

    /** The shown texts of the views [id] on the shown screen. */
    private fun MenuActivity.texts(id: Int) = shown().view!!.all().filter { it.id == id && it.isShown }.map { (it as TextView).text.toString() }

    @Test
    fun fromTheStartACategoryAProductAndTheCartLeadToCheckout() {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        // The first screen lists the server's categories in order, and clicking the first row
        // opens Clothes.
        waitFor { menu.texts(R.id.category_title_tv) == listOf("Clothes", "Food") }
        menu.shown().view!!.all().first { it.id == R.id.category_item_root }.performClick()

        assertEquals("Clothes", (menu.shown() as BlueberryProductListFragment).category.name)
        // The product list loads from the server; the click goes to the row that holds the name.
        waitFor { menu.texts(R.id.product_name_tv) == listOf("Linen shirt") }
        (menu.shown().view!!.all().first { it.id == R.id.product_name_tv }.parent as View).performClick()

        val details = menu.shown() as BlueberryProductDetailsFragment
        waitFor { details.product != null }
        // Adding to the cart switches to the cart screen immediately, without a wait.
        details.view!!.findViewById<View>(R.id.addToCartBtn).performClick()
        assertTrue(menu.shown() is BlueberryCartFragment)
        waitFor { menu.texts(R.id.cart_product_name_tv) == listOf("Linen shirt") }

        // Checkout receives the cart's products. The delivery providers load from the server, and
        // the Blueberry address form is part of the screen.
        menu.shown().view!!.findViewById<View>(R.id.checkoutBtn).performClick()
        val checkout = menu.shown() as BlueberryFinalizePurchaseFragment
        assertEquals(listOf(1), checkout.products.map { it.id })
        waitFor { menu.texts(R.id.delivery_provider_name_tv) == listOf("Courier", "Post") }
        assertTrue(checkout.view!!.all().any { it is BlueberryDeliveryAddressContainer })

        // Back returns to the cart with its one product, and removing that product shows the
        // empty-cart layout right away.
        menu.onBackPressed()
        waitFor { menu.texts(R.id.cart_product_name_tv).size == 1 }
        menu.shown().view!!.all().first { it.id == R.id.remove_from_cart_iv }.performClick()
        assertTrue(menu.shown().view!!.findViewById<View>(R.id.emptyCartLayout).isShown)
    }

    @Test
    fun unknownCategoryShowsTheServersErrorMessage() {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        // Opening an unknown category shows the server's own error message.
        menu.goShopCategory(ShopCategoryModel(99, "Gone"))
        waitFor { ShadowToast.getTextOfLatestToast() == "No category 99" }
    }
}
