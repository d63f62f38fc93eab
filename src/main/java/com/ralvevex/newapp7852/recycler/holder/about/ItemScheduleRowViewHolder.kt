/*
 * Wraps a BaseScheduleRow with id schedule_row and hands it one day's schedule on bind. If that
 * view is missing from the layout, the cast throws when the holder is created.
 */
package com.ralvevex.newapp7852.recycler.holder.about

import android.support.v7.widget.RecyclerView
import android.view.View

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.about.DailySchedule
import com.ralvevex.newapp7852.view.schedule.BaseScheduleRow

class ItemScheduleRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val scheduleRow = itemView.findViewById(R.id.schedule_row) as BaseScheduleRow

    fun bind(dailySchedule: DailySchedule) {
        scheduleRow.setDailySchedule(dailySchedule)
    }
}
