/*
 * An event with its start, an optional end, a location, and whether subscribing is possible and
 * already done.
 */
package com.ralvevex.newapp7852.model.event

import org.joda.time.LocalDateTime

data class Event(
        val id: Int,
        val description: String?,
        val startDate: LocalDateTime,
        val endDate: LocalDateTime?,
        val location: EventLocation,
        val canSubscribe: Boolean,
        val isSubscribed: Boolean
)
