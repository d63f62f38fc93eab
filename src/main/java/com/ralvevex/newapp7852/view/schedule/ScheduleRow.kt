/*
 * Places BaseScheduleRow's views in one horizontal line. The day name takes the spare width (zero
 * width, weight 1), and the periods keep their own width at the end.
 */
package com.ralvevex.newapp7852.view.schedule

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class ScheduleRow @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseScheduleRow(context, attrs, defStyleAttr) {

    override val dayView = TextView(context)
    override val periodsView = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(dayView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(periodsView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
