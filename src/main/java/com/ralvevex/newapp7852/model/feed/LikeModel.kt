/*
 * One like on a post, with the user who gave it, if known.
 */
package com.ralvevex.newapp7852.model.feed

data class LikeModel(val owner: FeedUser? = null)
