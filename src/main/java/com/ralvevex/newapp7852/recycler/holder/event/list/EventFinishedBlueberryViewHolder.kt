/*
 * Fills an event list row with the event's description, its start date formatted by getDefaultDate
 * and its location address, and sends taps on the share and location containers to the adapter's
 * listeners. Both bind and initListeners call their super versions first, so the base holder's
 * setup runs before this class adds its own views and handlers. The class is open, and @CallSuper
 * on bind obliges any subclass that overrides it to call this version.
 */
package com.ralvevex.newapp7852.recycler.holder.event.list

import android.support.annotation.CallSuper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.event.Event
import com.ralvevex.newapp7852.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.newapp7852.util.getDefaultDate
import com.ralvevex.newapp7852.util.preventMultipleClick

import timber.log.Timber

open class EventFinishedBlueberryViewHolder(itemView: View,
                                            menuController: MenuController,
                                            onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                                            onEventLocationClickListener:
                                                            BaseEventAdapter.OnEventLocationClickListener)
    : BaseEventViewHolder(itemView, menuController, onEventShareItemClickListener, onEventLocationClickListener) {

    private val descriptionView: TextView = itemView.findViewById(R.id.description)
    private val dateView: TextView = itemView.findViewById(R.id.date)
    private val shareContainer: LinearLayout = itemView.findViewById(R.id.container_share)
    private val locationContainer: LinearLayout = itemView.findViewById(R.id.container_location)

    /**
     * A subclass that overrides bind without calling this version would leave the description,
     * date and address unset.
     */
    @CallSuper
    override fun bind(event: Event) {
        super.bind(event)
        descriptionView.text = event.description
        dateView.text = getDefaultDate(event.startDate)
        // locationView belongs to BaseEventViewHolder, and in this row it shows only the address.
        locationView.text = event.location.address
    }

    /**
     * Each click lambda captures this event, so a tap reports the event from the most recent
     * initListeners call, not necessarily the event from the most recent bind.
     */
    override fun initListeners(event: Event) {
        super.initListeners(event)
        shareContainer.setOnClickListener {
            Timber.d("onShareClicked")
            // preventMultipleClick runs on the tapped container before the callback fires, and the
            // same order is used for the location container below.
            shareContainer.preventMultipleClick()
            onEventShareItemClickListener.onEventShareItemClick(event)
        }

        locationContainer.setOnClickListener {
            Timber.d("onLocationClicked")
            locationContainer.preventMultipleClick()
            onEventLocationClickListener.onEventLocationClick(event)
        }
    }
}
