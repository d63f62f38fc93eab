/*
 * Binds a feed post that carries a booking. It loads the booking's photo, shows its description,
 * and wires taps to the booking calendar and to a full-screen image view. Subclasses supply the
 * price and duration display and the book-now button setup, and both run on every bind.
 */
package com.ralvevex.newapp7852.view.feed

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.feed.FeedModel
import com.ralvevex.newapp7852.model.feed.NewsPostBooking

abstract class BaseFeedBookingView constructor(
        context: Context,
        attrs: AttributeSet?  = null,
        defStyleAttr: Int = 0
) : BaseFeedView(context, attrs, defStyleAttr) {
    
    protected lateinit var photoView: ImageView
    protected lateinit var serviceDescriptionView: TextView
    protected lateinit var bookNowView: TextView

    /**
     * The lateinit views are assigned only here, so reading them before this runs throws.
     */
    override fun init() {
        super.init()
        photoView = findViewById(R.id.photo)
        serviceDescriptionView = findViewById(R.id.service_description)
        bookNowView = findViewById(R.id.book_now)
    }
    
    override fun bindModel(model: FeedModel) {
        super.bindModel(model)
        
        initBookNowButton()
        
        // A model without a booking makes this bind throw, so only booking posts may reach this
        // view.
        val booking = model.booking!!
        menuController.imageDownloader.downloadArtyGeekImage(photoView, booking.imageName, R.drawable.image_placeholder)
        serviceDescriptionView.text = booking.description
        setPriceDurationValues(booking)
    
        // The appointment id is asserted only at click time, so a missing id throws on tap rather
        // than during bind.
        bookNowView.setOnClickListener { menuController.navigationController.goBookingCalendar(booking.appointmentId!!, arrayListOf()) }
    
        photoView.setOnClickListener { menuController.navigationController.goImageFullScreen(photoView, booking.imageName!!) }
    }
    
    protected abstract fun setPriceDurationValues(bookingModel: NewsPostBooking)
    
    protected abstract fun initBookNowButton()
}
