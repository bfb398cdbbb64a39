/*
 * Immutable summary of one HTTP call's protocol, TLS version, connection reuse, step timings and
 * outcome.
 */
package ru.torbetra.network.impl.http.metrics

import okhttp3.Protocol

class HttpMetrics(
    val protocol: Protocol?,
    val tlsVersion: String?,
    val isConnectionReused: Boolean,
    val stepDurations: HttpStepDurations,
    val result: HttpRequestResult
)
