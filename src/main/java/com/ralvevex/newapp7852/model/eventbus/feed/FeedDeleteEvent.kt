/*
 * Wraps the feed post a delete action concerns.
 */
package com.ralvevex.newapp7852.model.eventbus.feed

import com.ralvevex.newapp7852.model.feed.FeedModel

class FeedDeleteEvent(val model: FeedModel)
