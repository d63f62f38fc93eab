/*
 * Shows a feed post that contains a video. bind styles the player view from the feed template,
 * fills the comment, thumbnail and media container height, stores the video Uri and wires the
 * fullscreen button. Playback is attached separately through bindExoPlayer, which reads the source
 * that bind sets, so bind must run first. While no player is attached, the thumbnail and its play
 * button stay visible, and a tap on play is reported back through the caller's callback.
 */
package com.ralvevex.newapp7852.recycler.holder.feed

import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.feed.FeedModel
import com.ralvevex.newapp7852.util.videoUrl
import com.ralvevex.newapp7852.util.extension.android.setVisible
import com.ralvevex.newapp7852.util.extension.model.feed.firstFileName
import com.ralvevex.newapp7852.util.extension.model.feed.firstThumbnail
import com.ralvevex.newapp7852.util.extension.model.feed.getFirstAttachment
import com.ralvevex.newapp7852.view.ExpandableTextView
import com.ralvevex.newapp7852.view.feed.adjustMediaContainerHeight
import com.ralvevex.newapp7852.view.videoplayer.StyleablePlayerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.upstream.DataSource

class FeedVideoViewHolder(root: View, likeAnimation: Animation, private val menuController: MenuController)
    : LikeAnimationFeedViewHolder(root, likeAnimation, menuController) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so feedView, which
     * comes from the base holder, gets its menu controller before the views below are looked up.
     */
    init {
        feedView.setMenuController(menuController)
    }

    private val commentTv: ExpandableTextView
    private val videoSpv: StyleablePlayerView
    private val animatedLikeIv: ImageView
    private val thumbnailIv: ImageView
    private val thumbnailPlayBtn: View
    private val openFullscreenBtn: View
    /**
     * Set on every bind. Reading it in bindExoPlayer before any bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var source: Uri

    init {
        commentTv = feedView.findViewById(R.id.comment)
        videoSpv = feedView.findViewById(R.id.exo_player_view)
        animatedLikeIv = feedView.findViewById(R.id.animated_like)
        thumbnailIv = feedView.findViewById(R.id.thumbnailView)
        thumbnailPlayBtn = feedView.findViewById(R.id.thumbnailPlayButton)
        openFullscreenBtn = feedView.findViewById(R.id.openFullscreenButton)
    }

    override fun bind(model: FeedModel) {
        super.bind(model)

        val feedTemplate = menuController.feedTemplate
        val context = videoSpv.context
        videoSpv.setStyle(feedTemplate.getVideoViewStyle(menuController, context))
        commentTv.text = model.description
        // The animated like image is handed to socialOptionsView only when that view exists.
        feedView.socialOptionsView?.setAnimatedLikeView(animatedLikeIv)
        // mediaContainer is asserted non-null, so a layout without it throws here.
        adjustMediaContainerHeight(feedView.mediaContainer!!, model)
        menuController.imageDownloader.downloadArtyGeekImage(thumbnailIv, model.firstThumbnail())
        commentTv.restoreExpand()

        // The Uri is built by passing the first attachment's file name through videoUrl, and
        // bindExoPlayer later turns it into a media source.
        source = Uri.parse(videoUrl(model.firstFileName()))
        // At tap time this needs a first attachment with a non-null fileName, because the !!
        // throws otherwise. The thumbnail view is passed together with the attachment's thumbnail.
        openFullscreenBtn.setOnClickListener {
            menuController.navigationController.goVideoFullScreen(
                    thumbnailIv,
                    model.getFirstAttachment()?.thumbnail,
                    model.getFirstAttachment()?.fileName!!)
        }
    }

    /**
     * A null exoPlayer means this row has no player: nothing is prepared, and the thumbnail and
     * play button stay visible. With a player, the source is prepared on it and both views are
     * hidden.
     */
    fun bindExoPlayer(exoPlayer: SimpleExoPlayer?,
                      dataSourceFactory: DataSource.Factory,
                      playRequestListener: (Unit) -> Unit) {
        videoSpv.player = exoPlayer
        // The media source is created even when exoPlayer is null, but it is prepared only on a
        // non-null player.
        val videoSource = ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(source)
        exoPlayer?.prepare(videoSource)
        thumbnailIv.setVisible(exoPlayer == null)
        thumbnailPlayBtn.setVisible(exoPlayer == null)
        // Tapping play only invokes the callback with Unit and does not start playback here.
        thumbnailPlayBtn.setOnClickListener {
            playRequestListener.invoke(Unit)
        }
    }
}
