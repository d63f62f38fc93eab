/*
 * Robolectric tests for the shop templates. Each test stores a theme name in the app config and
 * then builds a MenuActivity, and it relies on the activity's template following that name. The
 * tests check four things. First, the class of every fragment, view holder, adapter and gallery
 * intent that each theme's factories produce, and that arguments reach the made object. Second,
 * that button styling follows the brand colour or gradient. Third, that rows, holders and the
 * delivery list show and report their model. Fourth, that the Violet photo lookup and gallery
 * loading work, the gallery test using a local AppServer reached through a system property.
 */
package com.ralvevex.newapp7852.model.template

import android.graphics.Color
import android.graphics.drawable.*
import android.os.Looper
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.*
import appserver.AppServer
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.fullscreenimagegallery.VioletFullscreenImageGalleryActivity
import com.ralvevex.newapp7852.activity.menu.MenuActivity
import com.ralvevex.newapp7852.component.AppConfigStorage
import com.ralvevex.newapp7852.component.network.ServerUrl
import com.ralvevex.newapp7852.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.newapp7852.fragment.shop.finalize.BaseFinalizePurchaseFragment
import com.ralvevex.newapp7852.fragment.shop.productdetails.aboutproduct.BaseAboutProductFragment
import com.ralvevex.newapp7852.fragment.shop.productlist.BaseProductListFragment
import com.ralvevex.newapp7852.fragment.shop.subproduct.BaseIngredientsListFragment
import com.ralvevex.newapp7852.model.file.geekFile.GeekFile
import com.ralvevex.newapp7852.model.settings.brandgradient.colors
import com.ralvevex.newapp7852.model.settings.deliveryprovider.DeliveryProvider
import com.ralvevex.newapp7852.model.shop.ShopCategoryModel
import com.ralvevex.newapp7852.model.shop.productdetails.Description
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option
import com.ralvevex.newapp7852.model.shop.productdetails.price.Price
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel
import com.ralvevex.newapp7852.model.template.violet.VioletShopTemplate
import com.ralvevex.newapp7852.recycler.OnUpdateListener
import com.ralvevex.newapp7852.recycler.adapter.shop.VioletProductPhotoAdapter
import com.ralvevex.newapp7852.recycler.adapter.shop.finalize.delivery.DeliveryProviderRecyclerAdapter
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShopTemplatesTest {

    /**
     * Order matters: index i matches `expected[i]` in the factory test, and the button test
     * destructures the list into Blueberry, Substance and Violet.
     */
    private val themes = listOf("Blueberry", "Substance", "Violet")
    /**
     * Category with id 7 and title "Shoes". The fragment tests compare against it with equality,
     * and the category row must show its title.
     */
    private val category = ShopCategoryModel(7, "Shoes", null)
    /**
     * One price of 12.5, which the product rows must show as "$12.50" (currency sign and two
     * decimals).
     */
    private val product = ProductModel(name = "Tea").apply { prices = arrayListOf(Price(12.5, 1)) }

    /**
     * Builds a fully set-up MenuActivity for the given theme. The name is written first so that
     * setup sees it, which is why every test calls this before reading `shopTemplate`.
     */
    private fun menu(theme: String): MenuActivity {
        AppConfigStorage(RuntimeEnvironment.getApplication()).shopTemplateName = theme
        return Robolectric.buildActivity(MenuActivity::class.java).setup().get()
    }

    /**
     * Measures and lays the list out so it creates and binds its visible rows. Calling it again
     * after a change re-runs layout so the rows show the new state.
     */
    private fun RecyclerView.laidOut() = apply { measure(800, 2000); layout(0, 0, 800, 2000) }

    /**
     * Makes a vertical list over the adapter with no item animator, so a change followed by
     * `laidOut()` rebinds the rows in place and `getChildAt(i)` reads the current rows.
     */
    private fun rows(m: MenuActivity, adapter: RecyclerView.Adapter<*>) =
            RecyclerView(m).apply { layoutManager = LinearLayoutManager(m); itemAnimator = null; this.adapter = adapter }.laidOut()

    @Test
    fun eachFactoryGivesItsThemesPartKeepingWhatItIsGiven() {
        // `#` stands for the theme name, so "#CartFragment" becomes "BlueberryCartFragment".
        // Entries repeat because the categories fragment and the category view holder are each
        // made twice with different arguments. Substance differs from Blueberry only by
        // "Dimension" in place of "Dimensions". Violet's expected list is written out because some
        // of its parts are Blueberry classes, Base classes or shared ones.
        val common = "#ShopCategoriesFragment #ShopCategoriesFragment #ProductListFragment #ProductDetailsFragment #IngredientsListFragment #AboutProductFragment #CartFragment #FinalizePurchaseFragment #ShoppingDialogFragment #LoginDialogFragment BaseDeliveryProviderViewHolder #DimensionsTextViewHolder #DimensionsColorViewHolder DialogPicker#TextViewHolder DialogPicker#ColorViewHolder #CartViewHolder #ProductAdapter #PaymentTypeViewHolder #ShopImageCategoryViewHolder #ShopImageCategoryViewHolder #ProposeProductViewHolder ShopCategoryAdapter EssentialFullscreenImageGalleryActivity"
        val expected = listOf(common.replace("#", "Blueberry"), common.replace("#", "Substance").replace("Dimensions", "Dimension"),
                "VioletShopCategoriesFragment VioletFullScreenShopCategoryFragment VioletProductListFragment VioletProductDetailsFragment VioletIngredientsListFragment BlueberryAboutProductFragment VioletCartFragment VioletFinalizePurchaseFragment BlueberryShoppingDialogFragment BlueberryLoginDialogFragment VioletDeliveryProviderViewHolder BlueberryDimensionsTextViewHolder BlueberryDimensionsColorViewHolder DialogPickerVioletTextViewHolder DialogPickerBlueberryColorViewHolder VioletCartViewHolder VioletProductAdapter VioletPaymentTypeViewHolder VioletShopImageCategoryViewHolder BaseShopCategoryViewHolder VioletProposeProductViewHolder ShopCategoryAdapter VioletFullscreenImageGalleryActivity")
        val descriptions = listOf(Description("Origin", "Hills"))
        themes.forEachIndexed { i, theme ->
            val m = menu(theme)
            val t = m.shopTemplate
            val p = FrameLayout(m)
            val li = m.layoutInflater
            // The order of this list must match `expected`, and the casts below index into it: 0
            // and 1 are the categories fragments, 2 the product list, 4 the ingredients, 5 the
            // about page and 7 the finalize page. The last entry is already a String, the class
            // name of the gallery intent's component.
            val made = listOf(t.createCategoriesFragment(), t.createCategoriesFragment(category), t.createProductListFragment(category),
                    t.createProductDetailsFragment(3), t.createIngredientsListFragment(product), t.createAboutProductFragment(descriptions),
                    t.createCartFragment(), t.createFinalizePurchaseFragment(listOf(product)), t.createShoppingDialogFragment(),
                    t.createLoginDialogFragment(), t.getDeliveryProviderViewHolder(li, p), t.getDimensionTextViewHolder(li, p),
                    t.getDimensionColorViewHolder(li, p), t.getDialogPickerTextViewHolder(li, p, m), t.getDialogPickerColorViewHolder(li, p, m),
                    t.getCartViewHolder(li, p, m, OnUpdateListener {}), t.getProductListAdapter(m), t.getPaymentTypeViewHolder(li, p, m),
                    t.getShopCategoriesViewHolder(li, p, m, false), t.getShopCategoriesViewHolder(li, p, m, true),
                    t.getProposeProductViewHolder(li, p, m), t.getShopCategoriesAdapter(m, false),
                    t.createFullscreenImageGalleryIntent(m, emptyList(), 0)!!.component!!.className)
            // Objects become their class name after the last dot and strings stay as they are, so
            // one joined line is compared per theme.
            assertEquals(expected[i], made.joinToString(" ") { (it as? String ?: it.javaClass.name).substringAfterLast('.') })
            // Without an argument, the categories fragment has no category. The following checks
            // show each factory hands its argument to the fragment unchanged, and the product must
            // be the very same instance.
            assertNull((made[0] as BaseShopCategoriesFragment).category)
            assertEquals(category, (made[1] as BaseShopCategoriesFragment).category)
            assertEquals(category, (made[2] as BaseProductListFragment).category)
            assertSame(product, (made[4] as BaseIngredientsListFragment).product)
            assertEquals(descriptions, (made[5] as BaseAboutProductFragment).descriptions)
            assertEquals(listOf(product), (made[7] as BaseFinalizePurchaseFragment).products)
        }
    }

    @Test
    fun buttonStylingFollowsTheBrand() {
        val (b, s, v) = themes.map { menu(it) }
        // Reads the solid fill colour of a GradientDrawable from its colour state list.
        fun GradientDrawable.fill() = color!!.defaultColor
        // Blueberry's confirm button is coloured through the background tint rather than a new
        // background drawable.
        val confirm = Button(b).also { b.shopTemplate.initConfirmPickButton(it, b, it.resources) }
        assertEquals(b.brandColor, confirm.backgroundTintList!!.defaultColor)
        // Blueberry's empty-cart button gets a solid brand-coloured shape with white text.
        val checkout = Button(b).also { b.shopTemplate.initCartEmptyLayout(b, it, b) }
        assertEquals(b.brandColor, (checkout.background as GradientDrawable).fill())
        assertEquals(Color.WHITE, checkout.currentTextColor)

        // Substance uses a state list. The default state shows the brand gradient and the pressed
        // state shows the same colours in reverse order.
        val gradient = Button(s).also { s.shopTemplate.initCartEmptyLayout(s, it, s) }
        val states = gradient.background as StateListDrawable
        assertArrayEquals(s.brandGradient.colors(), (states.current as GradientDrawable).colors)
        // Setting the pressed state makes `current` switch to the pressed drawable.
        states.state = intArrayOf(android.R.attr.state_pressed)
        assertArrayEquals(s.brandGradient.colors().reversedArray(), (states.current as GradientDrawable).colors)
        assertEquals(Color.WHITE, gradient.currentTextColor)

        // Violet's confirm button gets a solid brand-coloured shape instead of a tint.
        val apply = Button(v).also { v.shopTemplate.initConfirmPickButton(it, v, it.resources) }
        assertEquals(v.brandColor, (apply.background as GradientDrawable).fill())
        // Compares text and all-caps together, so the button must read "Apply" without being
        // upper-cased.
        assertEquals("Apply" to false, apply.text to apply.isAllCaps)
    }

    @Test
    fun productAndCategoryRowsOfEachTemplateShowTheirModel() {
        for (theme in themes) {
            val m = menu(theme)
            // The first child of the laid-out list is the row bound to the single "Tea" product.
            val row = rows(m, m.shopTemplate.getProductListAdapter(m).apply { products = listOf(product) }).getChildAt(0)
            assertEquals("Tea", row.findViewById<TextView>(R.id.product_name_tv).text)
            assertEquals("$12.50", row.findViewById<TextView>(R.id.product_price_tv).text)
            // The product has no image file, so the image view holds a GradientDrawable rather
            // than a loaded bitmap.
            assertTrue(row.findViewById<ImageView>(R.id.product_image_iv).drawable is GradientDrawable)

            val categoryRow = rows(m, m.shopTemplate.getShopCategoriesAdapter(m, false).apply { categories = listOf(category) })
            assertEquals("Shoes", categoryRow.getChildAt(0).findViewById<TextView>(R.id.category_title_tv).text)
        }
    }

    @Test
    fun deliveryProvidersMarkTheFirstThenTheTappedOneAndReportIt() {
        val m = menu("Violet")
        val reported = mutableListOf<DeliveryProvider?>()
        // "Post" has one price of 5.0, shown as "$5.00". "Courier" is given no prices.
        val providers = arrayListOf(DeliveryProvider(1, "Post", listOf(Price(5.0, 1))), DeliveryProvider(2, "Courier"))
        // Each provider the adapter reports through its callback is appended to `reported`.
        val list = rows(m, DeliveryProviderRecyclerAdapter(m) { reported += it }.apply { addAll(providers) })
        fun row(i: Int) = list.getChildAt(i)
        // Reads the checked state of both rows' selection controls in row order.
        fun marks() = (0..1).map { row(it).findViewById<CompoundButton>(R.id.delivery_provider_selected).isChecked }
        // Before any tap, only the first provider is marked.
        assertEquals(listOf(true, false), marks())
        assertEquals("$5.00", row(0).findViewById<TextView>(R.id.delivery_provider_price_tv).text)
        // A tap on the second row must report that provider once.
        row(1).performClick()
        assertEquals(listOf(providers[1]), reported)
        // Lays the list out again so the rows rebind and show the new selection before it is read.
        list.laidOut()
        assertEquals(listOf(false, true), marks())
    }

    @Test
    fun dimensionAndPickerHoldersShowAColourAndATextOption() {
        // A text option with value "XL".
        val text = Option(1, "Size", "XL", 1)
        // A colour option whose value "#ff0000" must turn into a Color.RED fill.
        val red = Option(2, "Colour", "#ff0000")
        for (theme in themes) {
            val m = menu(theme)
            val (t, p, li) = Triple(m.shopTemplate, FrameLayout(m), m.layoutInflater)
            val dimension = t.getDimensionTextViewHolder(li, p).apply { bind(text, false) }.itemView
            assertEquals("XL", dimension.findViewById<TextView>(R.id.dimensionValueTv).text)
            val swatch = t.getDimensionColorViewHolder(li, p).apply { bind(red, false) }.itemView
                    .findViewById<ImageView>(if (theme == "Substance") R.id.dimensionColorIv else R.id.dimensionValueTv)
            assertEquals(Color.RED, (swatch.drawable as GradientDrawable).color!!.defaultColor)
            // Binding a colour option with a null value must not throw, or the test fails here.
            t.getDimensionColorViewHolder(li, p).bind(Option(3, "Colour", null), false)

            val taps = mutableListOf<Pair<Option, Boolean>>()
            // The picker reports the option and a selected flag for each tap, which are collected
            // as pairs.
            val value = t.getDialogPickerTextViewHolder(li, p, m).apply { bind(text) { o, s -> taps += o to s } }
                    .itemView.findViewById<TextView>(R.id.dimensionVolumeText)
            assertEquals("XL", value.text)
            value.performClick()
            // One tap on the value text reports the text option as selected.
            assertEquals(listOf(text to true), taps)
        }
    }

    @Test
    fun violetPhotoAdapterFindsAReusedViewUnderItsNewPosition() {
        val m = menu("Violet")
        // Two files are added, so positions 0 and 1 exist.
        val adapter = VioletProductPhotoAdapter(m, m).apply { addAll(GeekFile("a.png"), GeekFile("b.png")) }
        val view = adapter.getView(0, null, FrameLayout(m))
        // The view made for position 0 is handed back as the reused view for position 1.
        adapter.getView(1, view, FrameLayout(m))
        // The one-argument lookup then finds that view under its new position, and nothing is left
        // under the old one.
        assertSame(view, adapter.getView(1))
        assertNull(adapter.getView(0))
    }

    @Test
    fun galleryShowsTheImageAtItsPositionFromTheServer() {
        val server = AppServer()
        // Points the app's server URL at the local AppServer. The `finally` block stops the server
        // and clears the property so later tests do not reach it.
        System.setProperty(ServerUrl.PROPERTY, server.url)
        try {
            // Position 1 selects "tea.png", the second file, as the image to open.
            val intent = VioletShopTemplate().createFullscreenImageGalleryIntent(RuntimeEnvironment.getApplication(),
                    mutableListOf(GeekFile("missing.png"), GeekFile("tea.png")), 1)
            val image = Robolectric.buildActivity(VioletFullscreenImageGalleryActivity::class.java, intent).setup().get()
                    .findViewById<ImageView>(R.id.gallery_image_iv)
            // Right after setup the image view holds a GradientDrawable, before any bitmap has
            // arrived.
            assertTrue(image.drawable is GradientDrawable)
            // Polls for up to 10 seconds. The sleep gives the background download time to run, and
            // idling the main looper by 20 ms runs the callbacks that set the image.
            val end = System.currentTimeMillis() + 10_000
            while (image.drawable !is BitmapDrawable && System.currentTimeMillis() < end) {
                Thread.sleep(5)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
            // Once loading finishes, the view must hold a bitmap.
            assertTrue(image.drawable is BitmapDrawable)
        } finally {
            server.stop()
            System.clearProperty(ServerUrl.PROPERTY)
        }
    }
}
