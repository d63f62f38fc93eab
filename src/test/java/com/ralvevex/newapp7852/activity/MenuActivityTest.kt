/*
 * Robolectric tests of MenuActivity. They cover injection into BaseActivity, how the stored
 * template name and brand colours choose the template and its first fragment, opening a category's
 * product list and going back, and the gallery, profile and booking routes. Every test builds a
 * new activity with startMenu. shown() runs pending fragment transactions before reading
 * menu_container, so it sees what the last call committed. None of these tests starts a server.
 */
package com.ralvevex.newapp7852.activity

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ralvevex.newapp7852.MainApplication
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.base.BaseActivity
import com.ralvevex.newapp7852.activity.fullscreenimagegallery.EssentialFullscreenImageGalleryActivity
import com.ralvevex.newapp7852.activity.fullscreenimagegallery.VioletFullscreenImageGalleryActivity
import com.ralvevex.newapp7852.activity.menu.MenuActivity
import com.ralvevex.newapp7852.component.AppConfigStorage
import com.ralvevex.newapp7852.fragment.booking.BookingCalendarFragment
import com.ralvevex.newapp7852.fragment.profile.ProfileFragment
import com.ralvevex.newapp7852.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.newapp7852.fragment.shop.category.BlueberryShopCategoriesFragment
import com.ralvevex.newapp7852.fragment.shop.category.SubstanceShopCategoriesFragment
import com.ralvevex.newapp7852.fragment.shop.category.violetshopcategories.VioletShopCategoriesFragment
import com.ralvevex.newapp7852.fragment.shop.productlist.BlueberryProductListFragment
import com.ralvevex.newapp7852.model.settings.brandgradient.BrandGradient
import com.ralvevex.newapp7852.model.shop.ShopCategoryModel
import com.ralvevex.newapp7852.model.template.blueberry.BlueberryShopTemplate
import com.ralvevex.newapp7852.model.template.substance.SubstanceShopTemplate
import com.ralvevex.newapp7852.model.template.violet.VioletShopTemplate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import javax.inject.Inject

@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {

    /**
     * Read on each access, so it is always the application Robolectric created for the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so its
     * views and first fragment exist when this returns.
     */
    private fun startMenu(): MenuActivity = Robolectric.buildActivity(MenuActivity::class.java).setup().get()

    /**
     * Commits made with commit() are queued. Executing them first makes findFragmentById return
     * the fragment of the latest navigation instead of the one before it.
     */
    private fun MenuActivity.shown() =
            supportFragmentManager.run { executePendingTransactions(); findFragmentById(R.id.menu_container) }

    @Test
    fun appStartsAndMenuActivityGetsOneSharedInstanceOfEachInjectedType() {
        assertNotNull(app.injector)
        val first = startMenu()
        val second = startMenu()
        // The application tracks the most recently started activity, so after two starts it must
        // be the second.
        assertSame(second, app.currentActivity)
        // Only fields declared on BaseActivity itself are counted, not inherited or subclass ones.
        // The count is pinned at 22, so adding or removing an @Inject field there means updating
        // it.
        val injected = BaseActivity::class.java.declaredFields.filter { it.isAnnotationPresent(Inject::class.java) }
        assertEquals(22, injected.size)
        injected.forEach {
            assertNotNull(it.name, it.get(first))
            // Finding identical objects in two activities shows each injected type is shared, not
            // created per injection. The field name serves as the failure message.
            assertSame(it.name, it.get(first), it.get(second))
        }
        // The Java-style getters must return the very objects that were injected.
        assertSame(first.shopRepository, first.getShopRepository())
        assertSame(first.imageDownloader, first.getImageDownloader())
    }

    @Test
    fun menuTakesTheTemplateAndBrandTheSettingNamesAndShowsItsCategories() {
        // With no template name stored, both the template and its categories screen fall back to
        // Blueberry.
        val unset = startMenu()
        assertTrue(unset.getShopTemplate() is BlueberryShopTemplate)
        assertTrue(unset.shown() is BlueberryShopCategoriesFragment)

        val storage = AppConfigStorage(app)
        // Each case stores a name and colours derived from its index, for example rgb(1, 2, 3) for
        // Violet, then starts a new menu. Every case differs, so matching values prove they were
        // read from storage at start. An unrecognised name falls back to Blueberry.
        val cases = listOf(
                Triple("Substance", SubstanceShopTemplate::class.java, SubstanceShopCategoriesFragment::class.java),
                Triple("Violet", VioletShopTemplate::class.java, VioletShopCategoriesFragment::class.java),
                Triple("Blueberry", BlueberryShopTemplate::class.java, BlueberryShopCategoriesFragment::class.java),
                Triple("Unknown", BlueberryShopTemplate::class.java, BlueberryShopCategoriesFragment::class.java))
        cases.forEachIndexed { i, (name, template, categories) ->
            storage.shopTemplateName = name
            storage.brandColor = Color.rgb(i, 2, 3)
            storage.brandGradient = BrandGradient(Color.rgb(i, 4, 5), Color.rgb(i, 6, 7))
            val menu = startMenu()
            assertEquals(name, template, menu.getShopTemplate().javaClass)
            assertEquals(name, categories, menu.shown()!!.javaClass)
            assertEquals(Color.rgb(i, 2, 3), menu.getBrandColor())
            assertEquals(BrandGradient(Color.rgb(i, 4, 5), Color.rgb(i, 6, 7)), menu.getBrandGradient())
        }
    }

    @Test
    fun tappedCategoryRowShowsItsProductListAndBackReturnsToCategories() {
        val menu = startMenu()
        val parent = menu.findViewById<ViewGroup>(R.id.menu_container)
        // The holder comes straight from the template, with the menu as its fourth argument, so no
        // server data is needed. Clicking its root must open the list in the menu.
        val holder = menu.getShopTemplate().getShopCategoriesViewHolder(menu.layoutInflater, parent, menu, false)
        val category = ShopCategoryModel(7, "Shoes", null)
        holder.bind(category)
        holder.itemView.findViewById<View>(R.id.category_item_root).performClick()

        // Nothing is stored, so the list is the Blueberry one, and it must carry the tapped
        // category.
        val list = menu.shown() as BlueberryProductListFragment
        assertEquals(category, list.category)
        // Back must pop only the list, leaving a categories fragment shown.
        menu.onBackPressed()
        assertTrue(menu.shown() is BaseShopCategoriesFragment)
    }

    @Test
    fun fullScreenOpensTheTemplatesGalleryAndProfileAndBookingShowTheirScreens() {
        val blueberry = startMenu()
        // nextStartedActivity returns the next intent the activity started, without launching it.
        // The gallery class depends on the template.
        blueberry.goImageFullScreen(ImageView(blueberry), "photo.jpg")
        assertEquals(EssentialFullscreenImageGalleryActivity::class.java.name,
                shadowOf(blueberry).nextStartedActivity.component!!.className)

        // Storing Violet before the next start switches the gallery, and a video also opens the
        // Violet image gallery class.
        AppConfigStorage(app).shopTemplateName = "Violet"
        val violet = startMenu()
        violet.goVideoFullScreen(ImageView(violet), "thumb.jpg", "clip.mp4")
        assertEquals(VioletFullscreenImageGalleryActivity::class.java.name,
                shadowOf(violet).nextStartedActivity.component!!.className)

        // The ids are read back from the fragment arguments under the keys userId, appointmentId
        // and serviceIds; the service ids travel as an Integer ArrayList.
        violet.goProfile(5)
        assertEquals(5, (violet.shown() as ProfileFragment).arguments!!.getInt("userId"))
        violet.goBookingCalendar(3, listOf(1, 2))
        val booking = violet.shown() as BookingCalendarFragment
        assertEquals(3, booking.arguments!!.getInt("appointmentId"))
        assertEquals(listOf(1, 2), booking.arguments!!.getIntegerArrayList("serviceIds"))
    }
}
