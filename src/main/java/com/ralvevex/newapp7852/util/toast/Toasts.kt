package com.ralvevex.newapp7852.util.toast

import android.content.Context
import android.widget.Toast

enum class ToastType {
    INFO,
    ERROR
}

/**
 * Errors stay on screen longer than information.
 */
fun showToast(context: Context, message: String, type: ToastType) {
    val duration = if (type == ToastType.ERROR) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    Toast.makeText(context, message, duration).show()
}
