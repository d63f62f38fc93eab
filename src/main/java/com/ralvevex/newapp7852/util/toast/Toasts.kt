package com.ralvevex.newapp7852.util.toast

import android.content.Context
import android.support.v4.app.Fragment
import android.widget.Toast
import com.ralvevex.newapp7852.R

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

/**
 * A failed request: the server's message, or a general one when it gave none.
 */
fun Fragment.showRequestError(errorMsg: String?) {
    val context = context ?: return
    showToast(context, errorMsg ?: getString(R.string.REQUEST_FAILED), ToastType.ERROR)
}
