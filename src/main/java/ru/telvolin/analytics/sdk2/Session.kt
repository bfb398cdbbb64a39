/*
 * Snapshot of session counters and timers; every field defaults to zero, false or empty.
 */
package ru.telvolin.analytics.sdk2

/**
 * eventIndexInSession and sessionActiveTimeStart are mutable but count in equals and hashCode.
 */
data class Session(
    val sessionId: String = "",
    val sessionIndex: Int = 0,
    val backgroundTimeStart: Long = 0L,
    val backgroundTimeout: Int = 0,
    val backgroundCount: Long = 0L,
    val isForeground: Boolean = false,
    val sessionActivationsCount: Long = 0L,
    val sessionCountForDevice: Long = 0L,
    var eventIndexInSession: Long = 0L,
    var sessionActiveTimeStart: Long = 0L,
    val sessionActiveTimeout: Int = 0,
    val startTimestamp: Long = 0L,
    val lifetime: Int = 0
)
