/*
 * Marks form labels as required by appending a space and an asterisk, with only that mark coloured
 * red or black.
 */
package com.ralvevex.newapp7852.util

import android.graphics.Color
import android.support.annotation.ColorInt
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

fun showTextViewsAsMandatoryRed(vararg textViews: TextView) = showTextViewsAsMandatory(Color.RED, textViews)

fun showTextViewsAsMandatoryBlack(vararg textViews: TextView) = showTextViewsAsMandatory(Color.BLACK, textViews)

/**
 * Appends an asterisk in the given colour to each label.
 */
private fun showTextViewsAsMandatory(@ColorInt color: Int, textViews: Array<out TextView>) {
    textViews.forEach {
        val text = SpannableString("${it.text}$MANDATORY_MARK")
        // The span covers just the last two characters, the mark. For the label "Name", the text
        // "Name *" has length 6, and characters 4 to 6 are coloured.
        text.setSpan(ForegroundColorSpan(color), text.length - MANDATORY_MARK.length, text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        it.text = text
    }
}

private const val MANDATORY_MARK = " *"
