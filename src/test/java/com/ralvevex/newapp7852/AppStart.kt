/*
 * Starts MenuActivity in Robolectric against a local AppServer and prints the visible view tree,
 * the fragments and the category titles. The server url goes into the ServerUrl.PROPERTY system
 * property before the activity is built. The server is stopped in finally, even when a step
 * throws.
 */
package com.ralvevex.newapp7852

import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import appserver.AppServer
import com.ralvevex.newapp7852.activity.menu.MenuActivity
import com.ralvevex.newapp7852.component.network.ServerUrl
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start in its host (README): the server stand-in on loopback, then MainApplication and
 * MenuActivity in Robolectric, and what the screen shows printed once its categories have come.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val server = AppServer()
        System.setProperty(ServerUrl.PROPERTY, server.url)
        try {
            val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
            val categories = activity.findViewById<RecyclerView>(R.id.shopListRv)
            val end = System.currentTimeMillis() + 10_000
            // Polls for up to 10 seconds. Each pass sleeps briefly, then runs main-looper tasks
            // due within 20 ms so that posted results reach the list. A timeout does not fail the
            // test; it prints whatever is there.
            while (categories.childCount == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(5)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
            println("${activity.application.javaClass.simpleName} started; server at ${server.url}")
            println("${activity.javaClass.simpleName} (resumed) shows:")
            print(activity.window.decorView, "  ")
            println("fragments: " + activity.supportFragmentManager.fragments.joinToString { it.javaClass.simpleName })
            println("categories: " + (0 until categories.childCount).joinToString {
                categories.getChildAt(it).findViewById<TextView>(R.id.category_title_tv).text })
        } finally {
            server.stop()
        }
    }

    private fun print(view: View, indent: String) {
        // Hidden or gone views are skipped together with their whole subtree.
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        // Only ids whose top byte is 0x7f, the package byte Android gives an app's own resources,
        // are looked up by name. getResourceEntryName would throw for an id with no resource
        // entry.
        val id = if (view.id > 0 && view.id ushr 24 == 0x7f) " #" + view.resources.getResourceEntryName(view.id) else ""
        println(indent + view.javaClass.simpleName + id + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
