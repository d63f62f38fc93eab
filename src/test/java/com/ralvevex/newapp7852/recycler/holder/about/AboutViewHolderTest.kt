/*
 * Robolectric tests that inflate the about-screen row layouts into a real activity, bind model
 * objects through their holders, and check the rendered text and what a click does. Each test
 * builds its own views. The shared state is the activity and, in the schedule test, the
 * process-wide Joda default time zone, which is swapped and then restored.
 */
package com.ralvevex.newapp7852.recycler.holder.about

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.*
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.base.BaseContract
import com.ralvevex.newapp7852.component.network.ImageDownloader
import com.ralvevex.newapp7852.model.about.*
import com.ralvevex.newapp7852.model.about.appdata.*
import org.joda.time.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AboutViewHolderTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Inflates against a throwaway FrameLayout parent with attachToRoot false, so the root's
     * layout params are resolved but the view comes back unattached.
     */
    private fun inflate(layout: Int) = LayoutInflater.from(activity).inflate(layout, FrameLayout(activity), false)
    /**
     * Turns a wall-clock time into milliseconds since midnight, e.g. utc(13, 30) = 13·3600000 +
     * 30·60000 = 48600000; the holders are expected to read that figure as UTC.
     */
    private fun utc(hour: Int, minute: Int) = LocalTime(hour, minute).millisOfDay.toLong()

    @Test
    fun aboutDataRowShowsSectionAndReportsItsType() {
        val root = inflate(R.layout.item_about_data)
        val reported = mutableListOf<SectionType>()
        AboutDataViewHolder(root) { reported += it }
                .bind(AppDataModel(SectionType.CONTACTS, R.drawable.ic_social_placeholder, R.string.ATTEND, listOf("+1 555", "a@b.c")))
        assertEquals("Attend", root.findViewById<TextView>(R.id.section_name_tv).text.toString())
        assertEquals("+1 555\na@b.c", root.findViewById<TextView>(R.id.data_list_tv).text.toString())
        root.performClick()
        assertEquals(listOf(SectionType.CONTACTS), reported)
    }

    @Test
    fun scheduleAndWorkingHoursAreShownInUtc() {
        val saved = DateTimeZone.getDefault()
        // Tokyo is nine hours ahead of UTC. If the holders formatted in the default zone, utc(9,
        // 0) would read 06:00 PM, so the asserts prove the zone is not applied.
        DateTimeZone.setDefault(DateTimeZone.forID("Asia/Tokyo"))
        try {
            val row = inflate(R.layout.item_schedule_row) as ViewGroup
            ItemScheduleRowViewHolder(row).bind(DailySchedule(DateTimeConstants.MONDAY,
                    listOf(TimePeriod(utc(9, 0), utc(12, 0)), TimePeriod(utc(13, 30), utc(18, 0)))))
            // Only the first two children are read: the day name, then one TextView with each
            // period on its own line.
            assertEquals(listOf("Monday", "09:00 AM - 12:00 PM\n01:30 PM - 06:00 PM"),
                    (0..1).map { (row.getChildAt(it) as TextView).text.toString() })

            val hours = inflate(R.layout.item_working_hours) as TextView
            WorkingHoursViewHolder(hours).bind(TimePeriod(utc(8, 15), utc(13, 30)))
            assertEquals("08:15 AM - 01:30 PM", hours.text.toString())
            WorkingHoursViewHolder(hours).bind(TimePeriod(utc(12, 0), utc(12, 45)))
            assertEquals("12:00 PM - 12:45 PM", hours.text.toString())
        } finally {
            // Restored in finally because the Joda default zone is global and would leak into
            // later tests if an assertion failed.
            DateTimeZone.setDefault(saved)
        }
    }

    @Test
    fun socialLinkOpensItsUrl() {
        // A dynamic proxy fakes BaseContract. getImageDownloader gets a real downloader and every
        // other call answers Color.RED, so the holder may only call methods whose return type
        // accepts an Int.
        val contract = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BaseContract::class.java)) { _, m, _ ->
            if (m.name == "getImageDownloader") ImageDownloader(activity) else Color.RED
        } as BaseContract
        val root = inflate(R.layout.item_social_link)
        ItemSocialLinkViewHolder(root, contract).bind(SocialLink(null, "https://example.org/page"))
        root.performClick()
        // Robolectric records the started intent instead of launching it, and pairing action with
        // data checks both in one assertion.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://example.org/page"), started.action to started.data)
    }
}
