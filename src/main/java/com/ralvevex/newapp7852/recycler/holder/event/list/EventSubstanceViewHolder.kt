/*
 * Binds an event row in the substance style: a location line that carries the start date, an
 * attend button whose look depends on the subscription, and a finished marker. bind uses
 * isSubscribed to choose the button's background, icon, text and text colour, and passes them to
 * initViews. It then works out whether the event is over, and that decides whether the attend
 * button or containerFinished is shown. initListeners wires the share, location and attend taps,
 * and the attend tap asks the adapter to reverse the current subscription.
 */
package com.ralvevex.newapp7852.recycler.holder.event.list

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.event.Event
import com.ralvevex.newapp7852.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.newapp7852.util.preventMultipleClick
import com.ralvevex.newapp7852.util.extension.android.setVisible
import com.ralvevex.newapp7852.util.stylefactory.substanceButtonBg
import com.ralvevex.newapp7852.util.stylefactory.substanceButtonStrokeBg

import org.joda.time.LocalDateTime

import timber.log.Timber

class EventSubstanceViewHolder(itemView: View,
                               menuController: MenuController,
                               onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                               private val onEventAttendItemClickListener: BaseEventAdapter.OnEventAttendItemClickListener,
                               onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener)
    : BaseEventViewHolder(itemView, menuController, onEventShareItemClickListener, onEventLocationClickListener) {

    private val shareIv: ImageView = itemView.findViewById(R.id.share)
    private val containerAttendLl: LinearLayout = itemView.findViewById(R.id.container_attend)

    private val attendIconIv: ImageView = itemView.findViewById(R.id.attend_icon)
    private val attendTv: TextView = itemView.findViewById(R.id.attend_text)

    @SuppressLint("SetTextI18n")
    override fun bind(event: Event) {
        super.bind(event)
        // The start date is formatted with the pattern "MMM dd", so a row reads like "Mar 05,
        // <address>". The @SuppressLint above covers this text built by concatenation.
        locationView.text = "${event.startDate.toString("MMM dd")}, ${event.location.address}"
        if (event.isSubscribed) {
            // When subscribed, the button gets a filled brand-gradient background with white text.
            // Otherwise it gets a stroked background with the substance_black_text colour. Both
            // branches set every visual, so no value from an earlier binding survives when the row
            // is recycled.
            initViews(substanceButtonBg(itemView.resources, menuController.brandGradient),
                    R.drawable.ic_event_substance_attended,
                    R.string.ATTENDING,
                    Color.WHITE)
        } else {
            initViews(substanceButtonStrokeBg(itemView.resources, menuController.brandGradient),
                    R.drawable.ic_event_substance_attend,
                    R.string.ATTEND,
                    ContextCompat.getColor(itemView.context, R.color.substance_black_text))
        }

        // Without an end date, an event counts as finished one day after its start
        val isEventFinished = event.endDate?.isBefore(LocalDateTime.now()) ?:
                event.startDate.plusDays(1).isBefore(LocalDateTime.now())


        // The button shows only when canSubscribe and isSubscribed differ and the event is not
        // finished. For example, canSubscribe=true and isSubscribed=false shows it, while
        // canSubscribe=true and isSubscribed=true hides it.
        val showCTA = (event.canSubscribe && !event.isSubscribed || !event.canSubscribe && event.isSubscribed)
                && !isEventFinished

        containerAttendLl.setVisible(showCTA)
        // containerFinished comes from the base holder. When isEventFinished is true, showCTA is
        // false, so the attend button and the finished marker are never visible together.
        containerFinished.setVisible(isEventFinished)
    }

    /**
     * Applies one attend-button state. The icon and text are resolved through each view's own
     * context.
     */
    private fun initViews(bgContainerAttend: StateListDrawable,
                          @DrawableRes attendIcon: Int,
                          @StringRes attendText: Int,
                          attendColor: Int) {
        containerAttendLl.background = bgContainerAttend
        attendIconIv.setImageDrawable(ContextCompat.getDrawable(attendIconIv.context, attendIcon))
        attendTv.text = attendTv.context.getString(attendText)
        attendTv.setTextColor(attendColor)
    }

    override fun initListeners(event: Event) {
        super.initListeners(event)
        shareIv.setOnClickListener {
            Timber.d("onShareClicked")
            shareIv.preventMultipleClick()
            onEventShareItemClickListener.onEventShareItemClick(event)
        }

        locationView.setOnClickListener {
            Timber.d("onLocationClicked")
            locationView.preventMultipleClick()
            onEventLocationClickListener.onEventLocationClick(event)
        }

        // Sends the event id and the opposite of event.isSubscribed as read at tap time. The row's
        // look changes only when bind runs again with updated data.
        containerAttendLl.setOnClickListener {
            Timber.d("onAttendClicked")
            onEventAttendItemClickListener.onEventAttendItemClick(event.id, !event.isSubscribed)
        }
    }
}
