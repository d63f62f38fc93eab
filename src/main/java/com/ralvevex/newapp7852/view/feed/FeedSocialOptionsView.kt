/*
 * Builds in code a row, horizontal by LinearLayout's default, holding a like icon tinted with
 * likeColor and the like count. bind writes model.likes.size and sets the icon's click handler.
 * That handler plays the given animation on the view passed to setAnimatedLikeView.
 */
package com.ralvevex.newapp7852.view.feed

import android.content.Context
import android.support.annotation.ColorInt
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.feed.FeedModel

/**
 * The item's like count. Tapping the like icon plays the like animation on the animated like view,
 * when the item has both.
 */
class FeedSocialOptionsView(context: Context, @ColorInt likeColor: Int) : LinearLayout(context) {

    private val likeIv = ImageView(context)
    private val likesCountTv = TextView(context)
    private var animatedLikeView: ImageView? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
        likeIv.setImageResource(R.drawable.ic_like)
        likeIv.setColorFilter(likeColor)
        addView(likeIv)
        addView(likesCountTv)
    }

    fun setAnimatedLikeView(view: ImageView) {
        animatedLikeView = view
    }

    fun bind(model: FeedModel, likeAnimation: Animation?) {
        likesCountTv.text = model.likes.size.toString()
        likeIv.setOnClickListener {
            // A tap does nothing unless both the animated view and an animation are present.
            val view = animatedLikeView ?: return@setOnClickListener
            if (likeAnimation == null) return@setOnClickListener
            view.visibility = View.VISIBLE
            view.startAnimation(likeAnimation)
            // The view is shown only while the animation runs. After likeAnimation.duration
            // milliseconds it becomes INVISIBLE, which keeps its place in the layout.
            view.postDelayed({ view.visibility = View.INVISIBLE }, likeAnimation.duration)
        }
    }
}
