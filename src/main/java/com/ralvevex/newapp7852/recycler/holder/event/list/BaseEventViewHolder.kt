/*
 * Base for event list rows. Binding writes the event's location address and then calls
 * initListeners, which does nothing here; subclasses override it to attach handlers using the
 * share and location listeners. containerFinished is only looked up here, for subclasses to use.
 */
package com.ralvevex.newapp7852.recycler.holder.event.list

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.event.Event
import com.ralvevex.newapp7852.recycler.adapter.event.list.BaseEventAdapter

/**
 * Event row base: shows the event's place and wires the row's listeners on every bind.
 */
abstract class BaseEventViewHolder(itemView: View,
                                   protected val menuController: MenuController,
                                   protected val onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                                   protected val onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener)
    : RecyclerView.ViewHolder(itemView) {

    protected val locationView: TextView = itemView.findViewById(R.id.location)
    protected val containerFinished: View = itemView.findViewById(R.id.container_finished)

    open fun bind(event: Event) {
        locationView.text = event.location.address
        // Runs after the address is set on every bind, so recycled rows get listeners for their
        // new event.
        initListeners(event)
    }

    protected open fun initListeners(event: Event) {
    }
}
