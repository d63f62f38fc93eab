/*
 * A booking feed item. It names its content layout, finds the price and duration views in init,
 * and fills them from a NewsPostBooking, taking the currency and brand colour from the menu
 * controller.
 */
package com.ralvevex.newapp7852.view.feed

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.feed.NewsPostBooking
import com.ralvevex.newapp7852.util.extension.currentCurrency
import com.ralvevex.newapp7852.util.formatDiscountedPrice

class FeedBookingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedBookingView(context, attrs, defStyleAttr) {

    private lateinit var priceView: TextView
    private lateinit var durationView: TextView

    override fun getLayoutRes(): Int = R.layout.content_feed_booking

    override fun init() {
        super.init()
        priceView = findViewById(R.id.price)
        durationView = findViewById(R.id.duration)
    }

    /**
     * The price is the one in the current currency; without one it is left blank.
     */
    override fun setPriceDurationValues(bookingModel: NewsPostBooking) {
        val currency = currentCurrency(menuController)
        // Uses the first price whose currencyId matches the current currency. For example, with
        // prices in currencies 1 and 2 and currency 2 current, the second price is formatted; with
        // no match, the text is cleared.
        priceView.text = bookingModel.prices.firstOrNull { it.currencyId == currency.id }
                ?.let { formatDiscountedPrice(currency, it.value) } ?: ""
        durationView.text = context.getString(R.string.FEED_BOOKING_DURATION, bookingModel.duration)
    }

    override fun initBookNowButton() {
        // Reads menuController, which has to be set before this runs.
        bookNowView.setTextColor(menuController.brandColor)
    }
}
