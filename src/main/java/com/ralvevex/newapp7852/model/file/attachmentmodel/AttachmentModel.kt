package com.ralvevex.newapp7852.model.file.attachmentmodel

import android.net.Uri

import com.ralvevex.newapp7852.model.file.ServerAttachmentType
import com.ralvevex.newapp7852.model.serverattachment.ServerAttachment

/**
 * A file picked on the device. uploadedFile is what the server returned once its upload finished.
 */
data class AttachmentModel(
        val fileUri: Uri,
        val type: ServerAttachmentType,
        var isUploading: Boolean = false,
        var uploadedFile: ServerAttachment? = null
)

fun AttachmentModel.isUploadedFileExists(): Boolean = uploadedFile != null
