/*
 * Scroll listener that invokes a callback while the last adapter item is visible, for linear and
 * staggered grid layout managers.
 */
package com.ralvevex.newapp7852.recycler

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager

class RecyclerOverScrollListener(private val layoutManager: RecyclerView.LayoutManager,
                                 private val onOverScrollListener: () -> Unit)
    : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val itemCount = layoutManager.itemCount
        // With 20 items, the last visible position must be 19 or more. With no items, the
        // threshold is -1, and a linear manager's -1 (no position) also meets it.
        if (getLastVisiblePosition(layoutManager) >= itemCount - 1) {
            onOverScrollListener.invoke()
        }
    }
    
    /**
     * A staggered grid reports a last visible position for each span, and the largest one is used.
     * Any other layout manager throws on the first scroll event.
     */
    private fun getLastVisiblePosition(layoutManager: RecyclerView.LayoutManager) = when (layoutManager) {
        is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
        is StaggeredGridLayoutManager -> layoutManager.findLastVisibleItemPositions(null).max()!!
        else -> throw IllegalArgumentException("Only LinearLayoutManager and StaggeredGridLayoutManager are supported yet. But got ${layoutManager::class.java.simpleName}")
    }
}
