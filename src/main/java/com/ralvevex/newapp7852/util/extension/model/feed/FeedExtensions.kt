/*
 * Null-tolerant shortcuts into feed models: the first attachment's file name or thumbnail, and the
 * post's or the like's user id. Each is null when that piece is absent.
 */
package com.ralvevex.newapp7852.util.extension.model.feed

import com.ralvevex.newapp7852.model.feed.FeedModel
import com.ralvevex.newapp7852.model.feed.LikeModel
import com.ralvevex.newapp7852.model.serverattachment.ServerAttachment

fun FeedModel.getFirstAttachment(): ServerAttachment? = attachments.firstOrNull()

fun FeedModel.firstFileName(): String? = getFirstAttachment()?.fileName

fun FeedModel.firstThumbnail(): String? = getFirstAttachment()?.thumbnail

fun FeedModel.userId(): Int? = user?.id

fun LikeModel.ownerId(): Int? = owner?.id
