package com.ralvevex.newapp7852.util

import android.view.View

private const val MULTIPLE_CLICK_DELAY_MS = 500L

/**
 * Disables the view and enables it again after a short delay, so a quick second tap is ignored.
 */
fun View.preventMultipleClick() {
    isEnabled = false
    postDelayed({ isEnabled = true }, MULTIPLE_CLICK_DELAY_MS)
}
