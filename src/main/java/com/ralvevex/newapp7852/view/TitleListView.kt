/*
 * Builds in code a vertical LinearLayout with a TextView title above a RecyclerView. The caller
 * sets the title through setTitle and fills the list through initRecycler.
 */
package com.ralvevex.newapp7852.view

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A title over a list.
 */
class TitleListView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val titleTv = TextView(context)
    private val recycler = RecyclerView(context)

    init {
        orientation = VERTICAL
        addView(titleTv)
        addView(recycler)
    }

    fun setTitle(title: String) {
        titleTv.text = title
    }

    /**
     * Until this runs, the RecyclerView has no layout manager and lays out no items.
     */
    fun initRecycler(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>) {
        recycler.layoutManager = layoutManager
        recycler.adapter = adapter
    }
}
