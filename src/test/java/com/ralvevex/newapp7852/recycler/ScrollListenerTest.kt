/*
 * Robolectric test for three scroll listeners on a RecyclerView holding 20 rows of 100 px in a 500
 * px viewport, which leaves 1500 px of scrolling. The bottom, top and over-scroll listeners must
 * fire only once the list reaches the end of its data, and not on scrolls that stop short of it.
 */
package com.ralvevex.newapp7852.recycler

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScrollListenerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Incremented by the listener callbacks and reset by `scroll` before each run.
     */
    private var fired = 0

    /** 20 rows of 100 px in a 500 px high list; returns how often the listener fired after each scroll. */
    private fun scroll(layoutManager: RecyclerView.LayoutManager, listener: RecyclerView.OnScrollListener, vararg dys: Int): List<Int> {
        val list = RecyclerView(context)
        list.layoutManager = layoutManager
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 20
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    View(context).apply { layoutParams = RecyclerView.LayoutParams(200, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        list.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY))
        list.layout(0, 0, 200, 500)
        list.addOnScrollListener(listener)
        fired = 0
        // Records the running count after each scroll, so [0, 1] means no call on the first scroll
        // and one call on the second.
        return dys.map { list.scrollBy(0, it); fired }
    }

    @Test
    fun listenersFireAtTheEndOfTheListOnly() {
        val down = LinearLayoutManager(context)
        // Scrolling 1000 px stops 500 px short of the 1500 px limit. The next 500 px reaches the
        // bottom and fires once.
        assertEquals(listOf(0, 1), scroll(down, RecyclerBottomScrolledListener(down, object : RecyclerBottomScrolledListener.BottomScrolledListener {
            override fun onScrolled() { fired++ }
        }), 1000, 500))

        // A reversed (chat-like) list starts at its bottom; its top is the end of the data.
        val up = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        // Negative scrolls move toward the top. -500 stays short and -1000 is clamped at the top,
        // firing once.
        assertEquals(listOf(0, 1), scroll(up, RecyclerTopScrolledListener(up, object : RecyclerTopScrolledListener.TopScrolledListener {
            override fun onScrolled() { fired++ }
        }), -500, -1000))

        for (layoutManager in listOf(LinearLayoutManager(context), StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))) {
            // The message names the layout manager that failed. In the two-column grid the 20 rows
            // fill 10 lines, so 100 px stays short and 2000 px reaches the end. In the linear list
            // 2000 px is clamped at the bottom.
            assertEquals(layoutManager.toString(), listOf(0, 1), scroll(layoutManager, RecyclerOverScrollListener(layoutManager) { fired++ }, 100, 2000))
        }
    }
}
