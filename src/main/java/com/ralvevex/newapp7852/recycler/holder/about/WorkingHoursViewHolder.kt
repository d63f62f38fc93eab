/*
 * Shows one working-hours period as a single "start - end" text, with each end formatted as a
 * 12-hour clock time.
 */
package com.ralvevex.newapp7852.recycler.holder.about

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.about.TimePeriod

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class WorkingHoursViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val workHourView = itemView.findViewById(R.id.work_hour) as TextView
    // Hours 01-12 with AM/PM marker, in UTC
    private val timeFormatUtc: DateTimeFormatter = DateTimeFormat.forPattern("hh:mm a").withZoneUTC()

    fun bind(timePeriod: TimePeriod) {
        val start = formatHour(timePeriod.start)
        val end = formatHour(timePeriod.end)
        workHourView.text = "$start - $end"
    }

    /**
     * The value is read as epoch milliseconds and printed in UTC, not the device zone. In an
     * English locale, 32400000 (9 hours) prints "09:00 AM" and 64800000 prints "06:00 PM".
     */
    private fun formatHour(timeMillis: Long): String {
        return timeFormatUtc.print(timeMillis)
    }
}
