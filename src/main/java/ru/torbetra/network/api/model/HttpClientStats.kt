/*
 * Holds a snapshot of an HTTP client's total and idle connection counts.
 */
package ru.torbetra.network.api.model

data class HttpClientStats(
    val connectionCount: Int,
    val idleConnectionCount: Int
)
