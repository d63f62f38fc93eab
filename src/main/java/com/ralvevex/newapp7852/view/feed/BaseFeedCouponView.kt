/*
 * Binds a feed post that carries a coupon. It shows the coupon's image and description only when
 * they are non-empty, and builds a headline from the discount and target. It also lets the user
 * copy the coupon code to the clipboard, with a confirmation toast.
 */
package com.ralvevex.newapp7852.view.feed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.feed.FeedModel
import com.ralvevex.newapp7852.model.shop.coupon.CouponFeed
import com.ralvevex.newapp7852.model.shop.coupon.CouponTarget
import com.ralvevex.newapp7852.model.shop.coupon.CouponType
import com.ralvevex.newapp7852.util.extension.android.setVisible
import com.ralvevex.newapp7852.util.extension.android.view
import com.ralvevex.newapp7852.util.extension.currentCurrency
import com.ralvevex.newapp7852.util.formatDiscountedPrice
import com.ralvevex.newapp7852.util.toast.ToastType
import com.ralvevex.newapp7852.util.toast.showToast

abstract class BaseFeedCouponView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedView(context, attrs, defStyleAttr) {

    val image: ImageView by view(R.id.image)
    val discountAndType: TextView by view(R.id.discountAndType)
    val detailsText: TextView by view(R.id.detailsText)
    val copyBtn: TextView by view(R.id.copyButton)

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)
        // This returns early without touching any coupon view, so the views may keep content from
        // an earlier bind.
        val coupon = model.couponFeed ?: return

        // The details view's context serves both the string lookups and the clipboard service.
        val context = detailsText.context
        when {
            TextUtils.isEmpty(coupon.imageName) -> image.setVisible(false)
            else -> {
                image.setVisible(true)
                menuController.imageDownloader.downloadArtyGeekImage(image, coupon.imageName, R.drawable.image_placeholder)
            }
        }

        if (TextUtils.isEmpty(coupon.description)) {
            detailsText.setVisible(false)
        } else {
            detailsText.setVisible(true)
            detailsText.text = coupon.description
        }

        // Free-shipping coupons show only that label. Other coupons get the discount followed by
        // the target, for example "10%" plus the whole-shop string. An unknown target yields an
        // empty target and leaves a trailing space.
        when (coupon.type == CouponType.FREE_SHIPPING.type()) {
            true -> discountAndType.text = context.getString(R.string.FREE_SHIPPING)
            else -> {
                val couponTarget = when (coupon.target) {
                    CouponTarget.ALL_SERVICES.type() -> context.getString(R.string.BOOKING_ALL_SERVICES)
                    CouponTarget.WHOLE_SHOP.type() -> context.getString(R.string.WHOLE_SHOP)
                    else -> ""
                }
                discountAndType.text = "${getDiscountValue(coupon)} $couponTarget"
            }
        }

        // Each bind replaces the listener, so the copy always uses the code of the coupon bound
        // last.
        copyBtn.setOnClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", coupon.couponCode)
            clipboard.setPrimaryClip(clip)
            showToast(context, context.getString(R.string.COUPON_COPIED), ToastType.INFO)
        }
    }

    /**
     * A percent discount wins whenever it is non-empty; for example, "15" gives "15%". Otherwise
     * the fixed amount for the active currency is formatted.
     */
    private fun getDiscountValue(coupon: CouponFeed): String {
        return when (TextUtils.isEmpty(coupon.percentDiscountAmount)) {
            true -> {
                val currency = currentCurrency(menuController)
                // Without a discount entry for the current currency the amount is left blank.
                val discount = coupon.discounts.firstOrNull { it.currencyId == currency.id }
                discount?.let { formatDiscountedPrice(currency, it.value) } ?: ""
            }
            else -> "${coupon.percentDiscountAmount}%"
        }
    }
}
