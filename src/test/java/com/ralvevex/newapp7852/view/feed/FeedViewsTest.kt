/*
 * Robolectric tests for feed rows bound through FeedViewHolder against a FakeMenu set to a euro
 * currency with id 2. The booking and coupon layouts are checked for price and discount text,
 * brand colour, navigation calls, rebinding a reused view and copying a coupon code. Expected
 * prices come from formatDiscountedPrice with the same currency, so the tests fix which amount is
 * shown, not its format.
 */
package com.ralvevex.newapp7852.view.feed

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.feed.FeedModel
import com.ralvevex.newapp7852.model.feed.NewsPostBooking
import com.ralvevex.newapp7852.model.settings.currency.Currency
import com.ralvevex.newapp7852.model.shop.coupon.CouponFeed
import com.ralvevex.newapp7852.model.shop.coupon.CouponTarget
import com.ralvevex.newapp7852.model.shop.coupon.CouponType
import com.ralvevex.newapp7852.model.shop.productdetails.price.Price
import com.ralvevex.newapp7852.recycler.holder.feed.FakeMenu
import com.ralvevex.newapp7852.recycler.holder.feed.FeedViewHolder
import com.ralvevex.newapp7852.util.formatDiscountedPrice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedViewsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val euro = Currency(2, "€")
    private val menu = FakeMenu(activity, currency = euro)

    /**
     * Each call inflates a new view with a new holder; the reuse test rebinds an existing view by
     * hand.
     */
    private fun bind(layout: Int, model: FeedModel): View {
        val root = LayoutInflater.from(activity).inflate(layout, FrameLayout(activity), false)
        FeedViewHolder(root, menu.controller).bind(model)
        return root
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun bookingShowsPriceAndOpensCalendarAndPhoto() {
        val booking = NewsPostBooking(12, "spa.jpg", "Spa", listOf(Price(30.0, 1), Price(25.0, 2)), 45)
        val root = bind(R.layout.item_feed_booking, FeedModel(booking = booking))

        // Of Price(30.0, 1) and Price(25.0, 2), 25.0 is expected: the entry whose second field
        // equals the euro id 2.
        assertEquals(formatDiscountedPrice(euro, 25.0), text(root, R.id.price))
        // The duration of 45 is shown in minutes.
        assertEquals("45 min", text(root, R.id.duration))
        assertEquals(FakeMenu.BRAND, root.findViewById<TextView>(R.id.book_now).currentTextColor)
        root.findViewById<View>(R.id.book_now).performClick()
        root.findViewById<View>(R.id.photo).performClick()
        // The booking calendar gets booking id 12 and an empty list, and the photo opens full
        // screen with the tapped view and the image name.
        assertEquals(listOf(
                "goBookingCalendar" to listOf(12, emptyList<Int>()),
                "goImageFullScreen" to listOf(root.findViewById<View>(R.id.photo), "spa.jpg")), menu.calls)
    }

    @Test
    fun couponShowsPercentOrCurrencyDiscountWithTargetOrFreeShipping() {
        fun discount(coupon: CouponFeed) = text(bind(R.layout.item_feed_coupon, FeedModel(couponFeed = coupon)), R.id.discountAndType)

        // A percent amount takes precedence over listed prices, so 15% shows even though a euro
        // price of 9.0 exists.
        assertEquals("15% " + activity.getString(R.string.WHOLE_SHOP),
                discount(CouponFeed(target = CouponTarget.WHOLE_SHOP.type(), percentDiscountAmount = "15",
                        discounts = listOf(Price(9.0, 2)))))
        assertEquals(formatDiscountedPrice(euro, 4.0) + " " + activity.getString(R.string.BOOKING_ALL_SERVICES),
                discount(CouponFeed(target = CouponTarget.ALL_SERVICES.type(),
                        discounts = listOf(Price(5.0, 1), Price(4.0, 2)))))
        // Free shipping replaces both the amount and the target.
        assertEquals(activity.getString(R.string.FREE_SHIPPING),
                discount(CouponFeed(type = CouponType.FREE_SHIPPING.type())))
        // With no percent and no price in currency 2, the amount part is empty, leaving only a
        // space before the target. A coupon with no target is labelled whole shop.
        assertEquals(" " + activity.getString(R.string.WHOLE_SHOP), discount(CouponFeed(discounts = listOf(Price(5.0, 1)))))
    }

    @Test
    fun reusedCouponRowShowsTheImageAndDescriptionOfItsNewCoupon() {
        val root = bind(R.layout.item_feed_coupon, FeedModel(couponFeed = CouponFeed(percentDiscountAmount = "10")))
        // A second holder on the same view, as with a recycled row, must reveal the image and
        // description the first coupon lacked.
        FeedViewHolder(root, menu.controller).bind(FeedModel(couponFeed =
                CouponFeed(imageName = "c.jpg", description = "Two for one", percentDiscountAmount = "10")))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.image).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.detailsText).visibility)
        assertEquals("Two for one", text(root, R.id.detailsText))
    }

    @Test
    fun copyingPutsCouponCodeOnClipboardWithToast() {
        val root = bind(R.layout.item_feed_coupon, FeedModel(couponFeed = CouponFeed(couponCode = "SPRING", percentDiscountAmount = "10")))

        root.findViewById<View>(R.id.copyButton).performClick()

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Robolectric's clipboard keeps the clip, so its first item holds the copied code.
        assertEquals("SPRING", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.COUPON_COPIED), ShadowToast.getTextOfLatestToast())
    }
}
