/*
 * Builds and styles the feed's shared widgets in the brand colour. The constructor's
 * MenuController gives the colour for the social options and the remove button. Video styling
 * instead takes its colour from the BaseContract passed in on each call.
 */
package com.ralvevex.newapp7852.model.template

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView

import com.ralvevex.newapp7852.activity.base.BaseContract
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.util.extension.android.colorizeBackgroundShape
import com.ralvevex.newapp7852.view.feed.FeedSocialOptionsView
import com.ralvevex.newapp7852.view.videoplayer.VideoViewStyle

/**
 * Builds and styles the feed's shared pieces in the brand colour.
 */
class FeedTemplate(private val menuController: MenuController) {

    /**
     * Each call creates a new view, tinted with the current brand colour.
     */
    fun createFeedSocialOptions(context: Context): FeedSocialOptionsView =
            FeedSocialOptionsView(context, menuController.brandColor)

    @Suppress("UNUSED_PARAMETER")
    fun getVideoViewStyle(baseContract: BaseContract, context: Context): VideoViewStyle =
            VideoViewStyle(baseContract.brandColor)

    /**
     * The button's background shape takes the brand colour, and the icon is tinted white.
     */
    fun initRemoveAttachmentButton(removeBtn: FrameLayout, removeIcon: ImageView) {
        removeBtn.colorizeBackgroundShape(menuController.brandColor)
        removeIcon.setColorFilter(Color.WHITE)
    }
}
