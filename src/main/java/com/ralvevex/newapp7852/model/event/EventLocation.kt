/*
 * Where an event takes place, as a nullable address text.
 */
package com.ralvevex.newapp7852.model.event

data class EventLocation(val address: String?)
