/*
 * Scroll listener that calls back when the visible window of a linear list reaches its last item.
 */
package com.ralvevex.newapp7852.recycler

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

class RecyclerBottomScrolledListener(private val layoutManager: LinearLayoutManager,
                               private val listener: BottomScrolledListener)
    : RecyclerView.OnScrollListener() {

    interface BottomScrolledListener {
        fun onScrolled()
    }

    override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val pastVisibleItem = layoutManager.findFirstVisibleItemPosition()
        // Example: with the first visible item at 15, 5 children and 20 items, 20 >= 20 fires.
        // With no items, the first position is -1, so -1 >= 0 does not fire. The listener runs on
        // every scroll event while this holds.
        if (pastVisibleItem + visibleItemCount >= totalItemCount) {
            listener.onScrolled()
        }
    }
}
