package com.ralvevex.newapp7852.util

import android.content.res.ColorStateList
import android.support.annotation.ColorInt
import android.support.v4.view.ViewCompat
import android.widget.Button

/**
 * Tints each button's background with the colour in every state.
 */
fun colorizeButtons(@ColorInt color: Int, vararg buttons: Button) {
    val tint = ColorStateList.valueOf(color)
    buttons.forEach { ViewCompat.setBackgroundTintList(it, tint) }
}
