/*
 * Binds a list of events to view holders, one row per event, in list order. It also declares the
 * listener interfaces for share, attend and location clicks.
 */
package com.ralvevex.newapp7852.recycler.adapter.event.list

import android.support.v7.widget.RecyclerView

import com.ralvevex.newapp7852.model.event.Event
import com.ralvevex.newapp7852.recycler.holder.event.list.BaseEventViewHolder

abstract class BaseEventAdapter(protected val events: List<Event>) : RecyclerView.Adapter<BaseEventViewHolder>() {

    interface OnEventShareItemClickListener {
        fun onEventShareItemClick(event: Event)
    }

    interface OnEventAttendItemClickListener {
        fun onEventAttendItemClick(eventId: Int, subscribe: Boolean)
    }

    interface OnEventLocationClickListener {
        fun onEventLocationClick(event: Event)
    }

    /**
     * The count follows the list given at construction. The adapter keeps that reference, so
     * changes to it appear only after a notify call.
     */
    override fun getItemCount() = events.size

    /**
     * A position is used directly as the list index, and the holder receives the whole Event.
     */
    override fun onBindViewHolder(holder: BaseEventViewHolder, position: Int) {
        holder.bind(events[position])
    }
}
