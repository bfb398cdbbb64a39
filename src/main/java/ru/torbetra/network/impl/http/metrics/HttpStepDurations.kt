/*
 * Per-phase millisecond timings of one HTTP call; null means that phase has no value.
 */
package ru.torbetra.network.impl.http.metrics

class HttpStepDurations(
    val totalMs: Long?,
    val dnsMs: Long?,
    val callMs: Long?,
    val roundTimeTripMs: Long?,
    val tlsMs: Long?,
    val connectionMs: Long?,
    val timeToFirstByteMs: Long?,
)
