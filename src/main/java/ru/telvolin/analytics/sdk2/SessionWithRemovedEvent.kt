/*
 * Records, for one session, its id, its index and how many of its events were removed. The
 * defaults are an empty id and zeros.
 */
package ru.telvolin.analytics.sdk2

internal data class SessionWithRemovedEvent(
    val sessionId: String = "",
    val sessionIndex: Int = 0,
    val countRemoved: Int = 0
)
