/*
 * Opens a URL in whichever app handles ACTION_VIEW; a null or blank URL does nothing.
 */
package com.ralvevex.newapp7852.util

import android.content.Context
import android.content.Intent
import android.net.Uri

fun openUrl(context: Context, url: String?) {
    if (url.isNullOrBlank()) return
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
