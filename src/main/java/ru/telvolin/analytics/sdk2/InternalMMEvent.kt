/*
 * Holds one analytics event; each field defaults to empty text, a new empty map per instance, or a
 * timestamp read at construction.
 */
package ru.telvolin.analytics.sdk2

data class InternalMMEvent(
    val timestamp: String = TimestampProvider.currentTimestamp(),
    val event: String = "",
    val eventType: String = "",
    val title: String = "",
    val crossLink: String = "",
    val stackTrace: String = "",
    val crashCause: String = "",
    val eventData: Map<String, Any?> = hashMapOf(),
    val ecosystemObject: Map<String, Any?> = hashMapOf(),
    val contentObject: Map<String, Any?> = hashMapOf(),
)
