/*
 * Robolectric tests for the event list rows. Each test inflates a row and binds an Event through
 * its holder, using a proxy MenuController and one listener object that implements all three
 * adapter callbacks. It then checks texts, visibilities and the callbacks recorded in order. JUnit
 * makes a new instance per test, so the calls list starts empty in each test but collects every
 * click within it.
 */
package com.ralvevex.newapp7852.recycler.holder.event

import android.app.Activity
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.widget.*
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.event.*
import com.ralvevex.newapp7852.model.settings.brandgradient.BrandGradient
import com.ralvevex.newapp7852.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.newapp7852.recycler.holder.event.list.*
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class EventViewHolderTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Only getBrandGradient is answered, and every other method returns null. A dynamic proxy
     * throws if null is returned for a primitive return type.
     */
    private val menuController = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MenuController::class.java)) { _, m, _ ->
        if (m.name == "getBrandGradient") BrandGradient(Color.RED, Color.BLUE) else null
    } as MenuController
    /**
     * Share and location taps append (tag, event), while attend taps append (eventId, subscribe),
     * so one list keeps the order of all three callbacks.
     */
    private val calls = mutableListOf<Any>()
    private val listener = object : BaseEventAdapter.OnEventShareItemClickListener,
            BaseEventAdapter.OnEventLocationClickListener, BaseEventAdapter.OnEventAttendItemClickListener {
        override fun onEventShareItemClick(event: Event) { calls += "share" to event }
        override fun onEventLocationClick(event: Event) { calls += "location" to event }
        override fun onEventAttendItemClick(eventId: Int, subscribe: Boolean) { calls += eventId to subscribe }
    }

    /**
     * Defaults give an event three days ahead with no end, open to subscription and not
     * subscribed. Id 7, title and location are fixed so asserts can compare whole pairs.
     */
    private fun event(start: LocalDateTime = LocalDateTime.now().plusDays(3), end: LocalDateTime? = null,
                      canSubscribe: Boolean = true, subscribed: Boolean = false) =
            Event(7, "Tasting", start, end, EventLocation("1 Main St"), canSubscribe, subscribed)

    private fun inflate(layout: Int) = LayoutInflater.from(activity).inflate(layout, FrameLayout(activity), false)

    /**
     * Each call inflates a fresh view and holder, so cases never share view state.
     */
    private fun substance(event: Event) = inflate(R.layout.item_event_substance).also {
        EventSubstanceViewHolder(it, menuController, listener, listener, listener).bind(event)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.click(id: Int) = findViewById<View>(id).performClick()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Bundles the attend label, its text colour and the resource id the attend icon was created
     * from, so one assertEquals covers the whole attend styling.
     */
    private fun View.style() = Triple(text(R.id.attend_text), findViewById<TextView>(R.id.attend_text).currentTextColor,
            shadowOf(findViewById<ImageView>(R.id.attend_icon).drawable).createdFromResId)

    @Test
    fun substanceRowShowsAttendStateAndReportsClicks() {
        val open = event(LocalDateTime(2030, 3, 5, 18, 30))
        val root = substance(open)
        assertEquals(Triple("Attend", ContextCompat.getColor(activity, R.color.substance_black_text),
                R.drawable.ic_event_substance_attend), root.style())
        // The date part is the month abbreviation and day of the start, so 2030-03-05 gives Mar
        // 05, joined to the address by a comma.
        assertEquals("Mar 05, 1 Main St", root.text(R.id.location))
        root.click(R.id.container_attend)
        root.click(R.id.share)
        root.click(R.id.location)
        // Attend on an unsubscribed event reports subscribe = true; share and location pass the
        // very event that was bound.
        assertEquals(listOf(7 to true, "share" to open, "location" to open), calls)

        // With canSubscribe false and isSubscribed true, the row switches to Attending in white
        // with the attended icon, and a tap asks to unsubscribe (false).
        val subscribed = substance(open.copy(canSubscribe = false, isSubscribed = true))
        assertEquals(Triple("Attending", Color.WHITE, R.drawable.ic_event_substance_attended), subscribed.style())
        subscribed.click(R.id.container_attend)
        assertEquals(7 to false, calls.last())
    }

    @Test
    fun substanceRowShowsAttendOnlyWhenFlagsDifferAndFinishedOnceOver() {
        val now = LocalDateTime.now()
        // event to (attend shown, finished shown)
        val cases = mapOf(
                event() to (true to false),
                event(canSubscribe = false, subscribed = true) to (true to false),
                event(canSubscribe = true, subscribed = true) to (false to false),
                event(now.minusHours(2)) to (true to false),
                event(now.minusDays(2)) to (false to true),
                event(now.minusDays(5), end = now.plusHours(1)) to (true to false),
                event(now.minusHours(3), end = now.minusHours(1)) to (false to true))
        // Per the table, attend shows only when canSubscribe and subscribed differ and the event
        // is not over. An event with no end still counts as running 2 hours after its start but as
        // over 2 days after. One with an end is over only once that end has passed. e.toString()
        // names the failing case.
        for ((e, expected) in cases) substance(e).run {
            assertEquals(e.toString(), expected, shown(R.id.container_attend) to shown(R.id.container_finished))
        }
    }

    @Test
    fun finishedBlueberryRowShowsEventAndReportsShareAndLocation() {
        // The finished layout shows the date as day, month abbreviation, year and 24-hour time,
        // e.g. 05 Mar 2020, 18:30.
        val finished = event(LocalDateTime(2020, 3, 5, 18, 30))
        val root = inflate(R.layout.item_event_finished_blueberry)
        // This holder takes only share and location listeners, so no attend entry can appear in
        // calls.
        EventFinishedBlueberryViewHolder(root, menuController, listener, listener).bind(finished)
        assertEquals(listOf("Tasting", "05 Mar 2020, 18:30", "1 Main St"),
                listOf(root.text(R.id.description), root.text(R.id.date), root.text(R.id.location)))

        root.click(R.id.container_share)
        root.click(R.id.container_location)
        assertEquals(listOf("share" to finished, "location" to finished), calls)
    }
}
