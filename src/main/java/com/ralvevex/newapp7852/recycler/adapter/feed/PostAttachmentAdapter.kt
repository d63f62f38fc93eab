/*
 * Shows each attachment in its own row built from item_post_attachment. Every row holder gets the
 * same menu controller and the crop and delete listeners, so clicks go back to whoever built the
 * adapter. Assigning attachments replaces the whole list and redraws all rows.
 */
package com.ralvevex.newapp7852.recycler.adapter.feed

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.file.FeedAttachment
import com.ralvevex.newapp7852.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.newapp7852.recycler.holder.feed.PostAttachmentViewHolder
import com.ralvevex.newapp7852.util.extension.android.inflate

/**
 * The attachments of a post being composed.
 */
class PostAttachmentAdapter(private val menuController: MenuController,
                            private val onCropListener: OnAttachmentCropClickedListener,
                            private val onDeleteListener: OnAttachmentDeleteClickedListener)
    : RecyclerView.Adapter<PostAttachmentViewHolder>() {

    /**
     * Rows change only through this setter, which calls notifyDataSetChanged and so redraws every
     * row; an empty list shows no rows.
     */
    var attachments: List<FeedAttachment> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PostAttachmentViewHolder(
            parent.inflate(R.layout.item_post_attachment), menuController, onCropListener, onDeleteListener)

    override fun onBindViewHolder(holder: PostAttachmentViewHolder, position: Int) = holder.bind(attachments[position])

    override fun getItemCount() = attachments.size

    interface OnAttachmentCropClickedListener {
        /**
         * Receives the attachment's AttachmentModel, not the FeedAttachment that the delete
         * listener gets.
         */
        fun onAttachmentCropClicked(attachment: AttachmentModel)
    }

    interface OnAttachmentDeleteClickedListener {
        fun onAttachmentDeleteClicked(attachment: FeedAttachment)
    }
}
