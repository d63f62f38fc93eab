/*
 * Shows one feed item in a recycled row and turns the row's swipe buttons into event-bus posts.
 * Construction gives the menu controller to the feed view and, unless disabled, adds a social
 * options view built by the feed template. bind passes the model to the feed view, then, only if
 * the layout has a swipe container, resets it and sets up both swipe buttons. Ownership is decided
 * by comparing the logged user id with the model's user id. Subclasses that override bind must
 * call super.
 */
package com.ralvevex.newapp7852.recycler.holder.feed

import android.support.annotation.CallSuper
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.eventbus.feed.FeedDeleteEvent
import com.ralvevex.newapp7852.model.eventbus.feed.FeedEditEvent
import com.ralvevex.newapp7852.model.eventbus.feed.FeedReportEvent
import com.ralvevex.newapp7852.model.feed.FeedModel
import com.ralvevex.newapp7852.util.extension.model.feed.userId
import com.ralvevex.newapp7852.view.feed.BaseFeedView

import org.greenrobot.eventbus.EventBus

import ru.rambler.libs.swipe_layout.SwipeLayout

open class FeedViewHolder(root: View,
                          private val menuController: MenuController,
                          addSocialOptions: Boolean = true)
    : RecyclerView.ViewHolder(root) {

    protected val feedView: BaseFeedView = root.findViewById(R.id.feed_view)
    /**
     * Nullable because a layout may have no swipe_layout; in that case bind skips all swipe setup.
     */
    private val swipeLayout: SwipeLayout? = root.findViewById(R.id.swipe_layout)
    private val edit = root.findViewById<ImageView>(R.id.edit)
    private val delete = root.findViewById<ImageView>(R.id.delete)

    init {
        feedView.menuController = menuController
        // Defaults to true; when false, this holder does not assign feedView.socialOptionsView.
        if (addSocialOptions) {
            val feedSocialOptionsView = menuController.feedTemplate.createFeedSocialOptions(feedView.context)
            feedView.addView(feedSocialOptionsView)
            feedView.socialOptionsView = feedSocialOptionsView
        }
    }

    @CallSuper
    open fun bind(model: FeedModel) {
        feedView.bindModel(model)

        swipeLayout?.let {
            // Holders are reused, so the swipe state left by the previous model is reset before
            // the buttons are set up for this one.
            it.reset()
            setSwipeEnable(model)
        }
    }

    /**
     * The null check matters: without it, a model with a null user id would count as the user's
     * own item when nobody is logged in, since null equals null.
     */
    private fun isMyFeed(model: FeedModel): Boolean =
            menuController.loggedUserId != null
            && model.userId() == menuController.loggedUserId


    /**
     * Both buttons get a new icon, background and listener on every call, so nothing from a
     * previous bind survives. For someone else's item, both post FeedReportEvent and differ only
     * in their left and right shapes.
     */
    private fun setSwipeEnable(model: FeedModel) = swipeLayout.apply {
        if (isMyFeed(model)) {
            setupSwipeView(delete, R.drawable.ic_delete, R.drawable.shape_delete,
                    { EventBus.getDefault().post(FeedDeleteEvent(model)) })
            setupSwipeView(edit, R.drawable.ic_edit, R.drawable.shape_edit,
                    { EventBus.getDefault().post(FeedEditEvent(model)) })
        } else {
            setupSwipeView(edit, R.drawable.ic_blueberry_report, R.drawable.shape_report_left,
                    { EventBus.getDefault().post(FeedReportEvent(model)) })
            setupSwipeView(delete, R.drawable.ic_blueberry_report, R.drawable.shape_report_right,
                    { EventBus.getDefault().post(FeedReportEvent(model)) })
        }
    }

    /**
     * setOnClickListener replaces the earlier listener, and both drawables are loaded through the
     * image view's own context.
     */
    private fun setupSwipeView(imageView: ImageView,
                               @DrawableRes iconId: Int,
                               @DrawableRes shapeId: Int,
                               clickListener: () -> Unit) {
        imageView.apply {
            setImageDrawable(ContextCompat.getDrawable(context, iconId))
            setOnClickListener { clickListener() }
            background = ContextCompat.getDrawable(context, shapeId)
        }
    }
}
