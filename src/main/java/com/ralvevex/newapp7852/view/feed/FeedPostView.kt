/*
 * A post feed item with no behaviour of its own: BaseFeedView inflates content_feed_post as its
 * content and binds the model.
 */
package com.ralvevex.newapp7852.view.feed

import android.content.Context
import android.util.AttributeSet

import com.ralvevex.newapp7852.R

class FeedPostView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedView(context, attrs, defStyleAttr) {

    override fun getLayoutRes(): Int = R.layout.content_feed_post
}
