/*
 * Robolectric tests for the feed holders and the post attachment adapter. The test registers
 * itself on the default EventBus around each test, so onEvent collects every event posted during
 * it into events. Navigation goes to FakeMenu, whose calls list records each screen opened.
 * Holders are bound to minimal FeedModel values and driven by clicks.
 */
package com.ralvevex.newapp7852.recycler.holder.feed

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.DataSource
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.eventbus.feed.FeedDeleteEvent
import com.ralvevex.newapp7852.model.eventbus.feed.FeedEditEvent
import com.ralvevex.newapp7852.model.eventbus.feed.FeedReportEvent
import com.ralvevex.newapp7852.model.feed.FeedModel
import com.ralvevex.newapp7852.model.feed.FeedUser
import com.ralvevex.newapp7852.model.feed.LikeModel
import com.ralvevex.newapp7852.model.file.FeedAttachment
import com.ralvevex.newapp7852.model.file.ServerAttachmentType
import com.ralvevex.newapp7852.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.newapp7852.model.serverattachment.ServerAttachment
import com.ralvevex.newapp7852.recycler.adapter.feed.PostAttachmentAdapter
import com.ralvevex.newapp7852.view.videoplayer.StyleablePlayerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedHoldersTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val menu = FakeMenu(activity)
    private val events = mutableListOf<Any>()

    /**
     * Subscribing to Any receives every event posted on the default bus while registered, not only
     * feed events.
     */
    @Subscribe
    fun onEvent(event: Any) {
        events += event
    }

    @Before
    fun register() = EventBus.getDefault().register(this)

    @After
    fun unregister() = EventBus.getDefault().unregister(this)

    private fun inflate(layout: Int) = LayoutInflater.from(activity).inflate(layout, FrameLayout(activity), false)

    /**
     * Clears older events and taps the two swipe slots in a fixed order, delete then edit. The
     * returned event classes tell what each slot does for the bound post.
     */
    private fun tapSwipeActions(root: View): List<Class<*>> {
        events.clear()
        root.findViewById<View>(R.id.delete).performClick()
        root.findViewById<View>(R.id.edit).performClick()
        return events.map { it.javaClass }
    }

    @Test
    fun ownPostOffersDeleteAndEditOthersPostReportInBothSlots() {
        val root = inflate(R.layout.item_feed_post)
        val holder = FeedViewHolder(root, menu.controller)
        // Set after the holder is built; FakeMenu reads it per call, so the holder sees 7 when it
        // binds.
        menu.loggedUserId = 7

        // Author 7 matches the logged user, so the post counts as own and the slots post delete
        // and edit.
        holder.bind(FeedModel(user = FeedUser(7)))
        assertEquals(listOf(FeedDeleteEvent::class.java, FeedEditEvent::class.java), tapSwipeActions(root))

        val other = FeedModel(user = FeedUser(8))
        // Rebinding the same holder to another author's post must put report in both slots,
        // proving bind resets the actions instead of keeping the first binding's.
        holder.bind(other)
        assertEquals(listOf(FeedReportEvent::class.java, FeedReportEvent::class.java), tapSwipeActions(root))
        // The report event carries the very model bound last.
        assertSame(other, (events[0] as FeedReportEvent).model)
    }

    @Test
    fun withoutLoggedUserAPostWithoutAuthorIsNotOwn() {
        val root = inflate(R.layout.item_feed_post)
        // With no logged user and no author both ids are absent, and the asserts show this pair is
        // not treated as a match.
        FeedViewHolder(root, menu.controller).bind(FeedModel())
        assertEquals(listOf(FeedReportEvent::class.java, FeedReportEvent::class.java), tapSwipeActions(root))
    }

    @Test
    fun videoShowsThumbnailUntilPlayerIsBoundAndAsksForPlay() {
        val root = inflate(R.layout.item_feed_post)
        val holder = FeedVideoViewHolder(root, AlphaAnimation(0f, 1f), menu.controller)
        holder.bind(FeedModel(attachments = listOf(ServerAttachment(ServerAttachmentType.VIDEO, "clip.mp4", "clip.jpg"))))
        val thumbnail = root.findViewById<ImageView>(R.id.thumbnailView)
        val playButton = root.findViewById<View>(R.id.thumbnailPlayButton)
        val factory = object : DataSource.Factory {}
        var playRequests = 0

        // With a null player the thumbnail stays visible and the play button sends taps to the
        // callback, which counts them.
        holder.bindExoPlayer(null, factory) { playRequests++ }
        assertEquals(View.VISIBLE, thumbnail.visibility)
        playButton.performClick()
        assertEquals(1, playRequests)

        val player = SimpleExoPlayer()
        // Once a player is bound, the thumbnail is hidden and the player view holds that exact
        // player.
        holder.bindExoPlayer(player, factory) { playRequests++ }
        assertEquals(View.GONE, thumbnail.visibility)
        assertSame(player, root.findViewById<StyleablePlayerView>(R.id.exo_player_view).player)

        root.findViewById<View>(R.id.openFullscreenButton).performClick()
        // single() also proves no other navigation happened. Fullscreen gets the thumbnail view,
        // the thumbnail name, then the video name from the attachment.
        assertEquals("goVideoFullScreen" to listOf(thumbnail, "clip.jpg", "clip.mp4"), menu.calls.single())
    }

    @Test
    fun likerTapOpensThatLikersProfile() {
        val root = inflate(R.layout.item_liker)
        LikerViewHolder(root, menu.controller).bind(LikeModel(FeedUser(5, "Ann")))

        assertEquals("Ann", root.findViewById<TextView>(R.id.liker_name).text.toString())
        root.performClick()
        // The liker's user id 5 goes to goProfile as its only argument.
        assertEquals("goProfile" to listOf<Any?>(5), menu.calls.single())
    }

    @Test
    fun localImageOffersCropAndReportsRemoveServerVideoShowsMarker() {
        val cropped = mutableListOf<AttachmentModel>()
        val removed = mutableListOf<FeedAttachment>()
        val adapter = PostAttachmentAdapter(menu.controller,
                object : PostAttachmentAdapter.OnAttachmentCropClickedListener {
                    override fun onAttachmentCropClicked(attachment: AttachmentModel) { cropped += attachment }
                },
                object : PostAttachmentAdapter.OnAttachmentDeleteClickedListener {
                    override fun onAttachmentDeleteClicked(attachment: FeedAttachment) { removed += attachment }
                })
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        val view = holder.itemView
        val image = AttachmentModel(Uri.parse("file:///sdcard/a.jpg"), ServerAttachmentType.IMAGE)
        val local = FeedAttachment(localAttachment = image)

        // A local image shows a crop button. Crop hands the listener the inner AttachmentModel,
        // while remove hands over the whole FeedAttachment.
        holder.bind(local)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.crop).visibility)
        view.findViewById<View>(R.id.crop).performClick()
        view.findViewById<View>(R.id.button_remove).performClick()
        assertEquals(listOf(image), cropped)
        assertEquals(listOf(local), removed)

        // Rebinding the same holder to a server video must show the video marker and hide the crop
        // button the previous bind showed.
        holder.bind(FeedAttachment(serverAttachment = ServerAttachment(ServerAttachmentType.VIDEO, "v.mp4", "v.jpg")))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.video_marker_area).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.crop).visibility)
    }
}
