/*
 * A file stored on the server. Its type defaults to image, and its file name, thumbnail and media
 * size may each be absent.
 */
package com.ralvevex.newapp7852.model.serverattachment

import com.ralvevex.newapp7852.model.file.MediaSize
import com.ralvevex.newapp7852.model.file.ServerAttachmentType

data class ServerAttachment(
        val type: ServerAttachmentType = ServerAttachmentType.IMAGE,
        val fileName: String? = null,
        val thumbnail: String? = null,
        val mediaSize: MediaSize? = null
)
