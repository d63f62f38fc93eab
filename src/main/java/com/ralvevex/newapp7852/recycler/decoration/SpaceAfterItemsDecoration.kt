/*
 * Adds bottom space below the items of the last row of a grid or linear list and clears their top
 * offset. Offsets of all other items are left as they come in.
 */
package com.ralvevex.newapp7852.recycler.decoration

import android.graphics.Rect
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

class SpaceAfterItemsDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State?) {
        // GridLayoutManager is tested first because it extends LinearLayoutManager. A linear list
        // counts as one item per row, and any other manager throws.
        val spanCount = when (parent.layoutManager) {
            is GridLayoutManager -> {
                (parent.layoutManager as GridLayoutManager).spanCount
            }
            is LinearLayoutManager -> {
                1
            }
            else -> throw IllegalArgumentException(
                    "Unsupported layoutManager type: ${parent.layoutManager!!.javaClass.name}")
        }

        val mod = state!!.itemCount % spanCount
        // For example, 7 items in 3 spans gives mod 1, so only position 6 gets the space. With 6
        // items mod is 0, so the whole last row, positions 3 to 5, gets it.
        val lastRowItemsCount = if (mod == 0) spanCount else mod
        if (parent.getChildAdapterPosition(view) >= state.itemCount - lastRowItemsCount) {
            outRect.bottom = space
            outRect.top = 0
        }
    }
}
