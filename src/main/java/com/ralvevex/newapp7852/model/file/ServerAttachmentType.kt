/*
 * The kinds of server-stored file: an image or a video.
 */
package com.ralvevex.newapp7852.model.file

enum class ServerAttachmentType {
    IMAGE,
    VIDEO
}
