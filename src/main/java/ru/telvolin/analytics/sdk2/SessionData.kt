package ru.telvolin.analytics.sdk2

/**
 * The session part of an event's meta: session id, the event's index in the session, the
 * session's activation count, the device's session count and the deeplink counter.
 */
data class SessionData(
    val sessionId: String = "",
    val mc: Long = 0L,
    val sc: Long = 0L,
    val devSc: Int = 0,
    val deeplinkMc: Int? = null,
)
