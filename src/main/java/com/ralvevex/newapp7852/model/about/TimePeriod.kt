package com.ralvevex.newapp7852.model.about

/**
 * Start and end as UTC millis.
 */
data class TimePeriod(val start: Long, val end: Long)
