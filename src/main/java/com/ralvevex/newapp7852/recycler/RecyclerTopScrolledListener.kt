/*
 * Scroll listener for a linear list that calls back when the last visible position plus the
 * visible child count reaches the item count.
 */
package com.ralvevex.newapp7852.recycler

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

class RecyclerTopScrolledListener(private val layoutManager: LinearLayoutManager,
                                  private val listener: TopScrolledListener)
    : RecyclerView.OnScrollListener() {

    interface TopScrolledListener {
        fun onScrolled()
    }

    override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val pastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // Example: with 5 children and 20 items, the call happens once the last visible position
        // is 15 or more. At last visible 4, 4 + 5 = 9 < 20, so there is no call.
        if (pastVisibleItem + visibleItemCount >= totalItemCount) {
            listener.onScrolled()
        }
    }
}
