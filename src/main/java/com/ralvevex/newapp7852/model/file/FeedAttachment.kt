package com.ralvevex.newapp7852.model.file

import com.ralvevex.newapp7852.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.newapp7852.model.serverattachment.ServerAttachment

/**
 * One attachment of a post being composed: a file picked on the device, one already on the server, or both.
 */
data class FeedAttachment(
        val localAttachment: AttachmentModel? = null,
        val serverAttachment: ServerAttachment? = null
)
