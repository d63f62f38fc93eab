package com.ralvevex.newapp7852.model.about

/**
 * [dayOfWeek] is a joda day constant (DateTimeConstants.MONDAY..SUNDAY).
 */
data class DailySchedule(val dayOfWeek: Int, val periods: List<TimePeriod>)
