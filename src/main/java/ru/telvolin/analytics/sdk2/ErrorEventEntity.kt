/*
 * Holds an event with its id, attempt number and sending flag.
 */
package ru.telvolin.analytics.sdk2

data class ErrorEventEntity(
    val event: InternalEvent,
    val eventId: Long,
    val attemptNumber: Long,
    val isSending: Boolean
)
