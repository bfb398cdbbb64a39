package ru.telvolin.analytics.sdk2

/**
 * Default arguments are evaluated per construction, so each event gets its own timestamp and maps.
 */
data class InternalMMEvent(
    val timestamp: String = W4.a(),
    val event: String = "",
    val eventType: String = "",
    val title: String = "",
    val crossLink: String = "",
    val stackTrace: String = "",
    val crashCause: String = "",
    val eventData: HashMap<String, Any> = hashMapOf(),
    val ecosystemObject: HashMap<String, Any> = hashMapOf(),
    val contentObject: HashMap<String, Any> = hashMapOf(),
)
