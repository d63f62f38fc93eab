package com.ralvevex.newapp7852.view.feed

import android.view.ViewGroup

import com.ralvevex.newapp7852.model.feed.FeedModel
import com.ralvevex.newapp7852.util.extension.model.feed.getFirstAttachment

/**
 * Gives the container the first attachment's aspect ratio at its width (the screen's before it is
 * laid out). Without a known size the container wraps its content.
 */
fun adjustMediaContainerHeight(container: ViewGroup, model: FeedModel) {
    val size = model.getFirstAttachment()?.mediaSize
    val width = container.width.takeIf { it > 0 } ?: container.resources.displayMetrics.widthPixels
    container.layoutParams.height = if (size != null && size.width > 0 && size.height > 0) {
        width * size.height / size.width
    } else {
        ViewGroup.LayoutParams.WRAP_CONTENT
    }
    container.requestLayout()
}
