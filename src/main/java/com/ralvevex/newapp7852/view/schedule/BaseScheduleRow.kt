/*
 * Formats a DailySchedule for display. Subclasses supply the two text views, and setDailySchedule
 * writes the day name and one "start - end" line per period.
 */
package com.ralvevex.newapp7852.view.schedule

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvevex.newapp7852.model.about.DailySchedule

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Shows a day's name and its working periods, one per line, in UTC.
 */
abstract class BaseScheduleRow @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    protected abstract val dayView: TextView
    protected abstract val periodsView: TextView

    /**
     * Times print in UTC on a 12-hour clock, so 13:30 UTC shows as 01:30 with the PM marker.
     */
    private val hourFormatUtc: DateTimeFormatter = DateTimeFormat.forPattern("hh:mm a").withZoneUTC()

    fun setDailySchedule(dailySchedule: DailySchedule) {
        // Takes a date in the current week with that weekday only to read its localised name.
        // dayOfWeek must be an ISO value from 1 (Monday) to 7, or Joda-Time throws.
        dayView.text = LocalDate().withDayOfWeek(dailySchedule.dayOfWeek).dayOfWeek().asText
        periodsView.text = dailySchedule.periods.joinToString("\n") {
            "${hourFormatUtc.print(it.start)} - ${hourFormatUtc.print(it.end)}"
        }
    }
}
