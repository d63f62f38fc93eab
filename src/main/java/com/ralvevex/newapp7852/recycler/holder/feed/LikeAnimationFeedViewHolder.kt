/*
 * A feed holder that gives the supplied like animation to the feed view at construction. Social
 * options keep their default of true.
 */
package com.ralvevex.newapp7852.recycler.holder.feed

import android.view.View
import android.view.animation.Animation

import com.ralvevex.newapp7852.activity.menu.MenuController

open class LikeAnimationFeedViewHolder(root: View,
                                  likeAnimation: Animation,
                                  menuController: MenuController)
        : FeedViewHolder(root, menuController) {

    init {
        feedView.likeAnimation = likeAnimation
    }
}
