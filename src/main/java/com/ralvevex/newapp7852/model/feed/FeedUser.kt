/*
 * A post author or liker; every field is nullable and defaults to null.
 */
package com.ralvevex.newapp7852.model.feed

data class FeedUser(
        val id: Int? = null,
        val name: String? = null,
        val imageName: String? = null
)
