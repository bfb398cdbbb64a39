/*
 * A queued event with its id, send attempt count and sending flag.
 */
package ru.telvolin.analytics.sdk2

data class EmitterEvent(
    val event: InternalEvent,
    val eventId: Long = 0L,
    val attemptNumber: Long = 0L,
    val isSending: Boolean = false
)
