/*
 * Sets margins for the items of a gridSize-column product grid. Outer columns get the outer side
 * spacing, inner gaps use the inside spacing, and the first row and last two items get the top and
 * bottom spacing. Each item's offsets depend on its column, and the second column also depends on
 * state carried over from the previous call.
 */
package com.ralvevex.newapp7852.recycler.decoration

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

class VioletProductListSpacesItemDecoration(private val sizeGridSpacingInside: Int,
                                            private val sizeGridSpacingTopBottom: Int,
                                            private val sizeGridSpacingRightLeft: Int,
                                            private val gridSize: Int): RecyclerView.ItemDecoration() {

    private var needLeftSpacing = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State?) {
        // Example: width 900, gridSize 3 and inside spacing 30 give itemWidth (900 - 60) / 3 =
        // 280. sideSize is then 300 - 280 = 20, the room each column slot holds beyond that width.
        val itemWidth = ((parent.width - sizeGridSpacingInside.toFloat() * (gridSize - 1)) / gridSize).toInt()

        val sideSize = parent.width / gridSize - itemWidth

        val position = (view.getLayoutParams() as RecyclerView.LayoutParams).viewAdapterPosition
        if (position < gridSize) {
            outRect.top = sizeGridSpacingTopBottom
        } else {
            outRect.top = sizeGridSpacingInside
        }
        if (position % gridSize == 0) {
            outRect.left = sizeGridSpacingRightLeft
            outRect.right = sideSize
            // The flag marks that the next item sits in the second column. Middle items that
            // follow without it take the half-gap branches below.
            needLeftSpacing = true
        } else if ((position + 1) % gridSize == 0) {
            needLeftSpacing = false
            outRect.right = sizeGridSpacingRightLeft
            outRect.left = sideSize
        } else if (needLeftSpacing) {
            needLeftSpacing = false
            // In the 900-wide example, position 1 gets left 30 - 20 = 10. Since (1 + 2) % 3 == 0,
            // its right is also 10.
            outRect.left = sizeGridSpacingInside - sideSize
            if ((position + 2) % gridSize == 0) {
                outRect.right = sizeGridSpacingInside - sideSize
            } else {
                outRect.right = sizeGridSpacingInside/2
            }
        } else if ((position + 2) % gridSize == 0) {
            needLeftSpacing = false
            outRect.left = sizeGridSpacingInside/2
            outRect.right = sizeGridSpacingInside - sideSize
        } else {
            needLeftSpacing = false
            outRect.left = sizeGridSpacingInside/2
            outRect.right = sizeGridSpacingInside/2
        }

        val adapterPosition = parent.getChildAdapterPosition(view)
        // Only the last two adapter positions get the outer bottom spacing, and every other item's
        // bottom is reset to 0.
        if (adapterPosition == parent.adapter!!.itemCount-1 || adapterPosition == parent.adapter!!.itemCount-2){
            outRect.bottom = sizeGridSpacingTopBottom
        } else{
            outRect.bottom = 0
        }
    }
}
