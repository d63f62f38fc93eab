/*
 * Shows one post attachment as a thumbnail with crop, remove, video, progress and upload-done
 * indicators. A local attachment takes precedence over a server attachment. If both are null, only
 * the remove listener changes and the other views keep their previous state. The local branch
 * draws from the file and reflects upload state. The server branch downloads the image and always
 * shows the upload as done. The remove button is styled once per holder by the feed template, in
 * init.
 */
package com.ralvevex.newapp7852.recycler.holder.feed

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.file.FeedAttachment
import com.ralvevex.newapp7852.model.file.ServerAttachmentType
import com.ralvevex.newapp7852.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.newapp7852.model.file.attachmentmodel.isUploadedFileExists
import com.ralvevex.newapp7852.model.serverattachment.ServerAttachment
import com.ralvevex.newapp7852.recycler.adapter.feed.PostAttachmentAdapter
import com.ralvevex.newapp7852.util.getThumbnailFromVideo

class PostAttachmentViewHolder(root: View,
                               private val menuController: MenuController,
                               private val onCropListener: PostAttachmentAdapter.OnAttachmentCropClickedListener,
                               private val onAttachmentDeleteClickedListener: PostAttachmentAdapter.OnAttachmentDeleteClickedListener)
    : RecyclerView.ViewHolder(root) {

    val imageView: ImageView = root.findViewById(R.id.image)
    private var attachment: FeedAttachment? = null
    private val removeBtn: FrameLayout = root.findViewById(R.id.button_remove)
    private val removeIcon: ImageView = root.findViewById(R.id.icon_remove)
    private val videoMarkerView: View = root.findViewById(R.id.video_marker_area)
    private val progressView: View = root.findViewById(R.id.progress_bar_area)
    private val uploadDoneOverlay: View = root.findViewById(R.id.upload_done_overlay)
    private val cropView: View = root.findViewById(R.id.crop)

    init {
        menuController.feedTemplate.initRemoveAttachmentButton(removeBtn, removeIcon)
    }

    fun bind(attachment: FeedAttachment) {
        this.attachment = attachment
        val localAttachment = attachment.localAttachment
        if (localAttachment != null) {
            bindLocalAttachment(localAttachment)
        } else {
            val serverAttachment = attachment.serverAttachment
            serverAttachment?.let {
                bindServerAttachment(it)
            }
        }
        // The listener captures the attachment passed to this bind and is replaced on every bind.
        removeBtn.setOnClickListener({ onAttachmentDeleteClickedListener.onAttachmentDeleteClicked(attachment) })
    }

    private fun bindLocalAttachment(localAttachment: AttachmentModel) {
        val isVideo = localAttachment.type == ServerAttachmentType.VIDEO
        // Crop is offered only for non-video files.
        cropView.visibility = if (isVideo) View.GONE else View.VISIBLE
        if (isVideo) {
            // The thumbnail is taken from the URI's file path, not from the URI itself.
            val bitmap = getThumbnailFromVideo(localAttachment.fileUri.path)
            imageView.setImageBitmap(bitmap)
            videoMarkerView.visibility = View.VISIBLE
        } else {
            imageView.setImageURI(localAttachment.fileUri)
            videoMarkerView.visibility = View.GONE
            // The crop listener is set only for images. Videos keep an old listener, but it cannot
            // be reached because the crop view is hidden for them.
            cropView.setOnClickListener({ onCropListener.onAttachmentCropClicked(localAttachment) })
        }
        // Both overlays are set on every bind because a recycled holder would otherwise keep the
        // previous attachment's state.
        progressView.visibility = if (localAttachment.isUploading) View.VISIBLE else View.GONE
        uploadDoneOverlay.visibility = if (localAttachment.isUploadedFileExists()) View.VISIBLE else View.GONE
    }

    private fun bindServerAttachment(serverAttachment: ServerAttachment) {
        cropView.visibility = View.GONE
        // Videos load the server thumbnail, while images load fileName directly. Both pass
        // image_placeholder as the placeholder drawable.
        if (serverAttachment.type == ServerAttachmentType.VIDEO) {
            menuController.imageDownloader.downloadArtyGeekImage(imageView,
                    serverAttachment.thumbnail, R.drawable.image_placeholder)
            videoMarkerView.visibility = View.VISIBLE
        } else {
            menuController.imageDownloader.downloadArtyGeekImage(imageView,
                    serverAttachment.fileName, R.drawable.image_placeholder)
            videoMarkerView.visibility = View.GONE
        }
        progressView.visibility = View.GONE
        // A server attachment counts as already uploaded, so progress is always hidden and the
        // done overlay is always shown.
        uploadDoneOverlay.visibility = View.VISIBLE
    }
}
