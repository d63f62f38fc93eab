/*
 * A text view that starts at COLLAPSED_LINES lines and switches on each click between that limit
 * and no line limit. expanded holds the current state, and restoreExpand sets both it and maxLines
 * back to collapsed.
 */
package com.ralvevex.newapp7852.view

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet

/**
 * Shows COLLAPSED_LINES lines until tapped; a tap toggles between all lines and collapsed.
 */
class ExpandableTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var expanded = false

    init {
        maxLines = COLLAPSED_LINES
        setOnClickListener {
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        }
    }

    fun restoreExpand() {
        // The flag is reset together with maxLines, so the next click expands instead of
        // collapsing again.
        expanded = false
        maxLines = COLLAPSED_LINES
    }

    companion object {
        const val COLLAPSED_LINES = 3
    }
}
