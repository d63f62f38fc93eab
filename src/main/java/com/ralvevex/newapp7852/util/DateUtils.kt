/*
 * Formats a Joda date-time as a two-digit day, short month, year and 24-hour time.
 */
package com.ralvevex.newapp7852.util

import org.joda.time.LocalDateTime

private const val DEFAULT_DATE_PATTERN = "dd MMM yyyy, HH:mm"

fun getDefaultDate(date: LocalDateTime): String = date.toString(DEFAULT_DATE_PATTERN)
