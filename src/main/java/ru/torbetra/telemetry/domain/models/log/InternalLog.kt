/*
 * Pairs a ValidatedLog with the Instant timestamp attached to it.
 */
package ru.torbetra.telemetry.domain.models.log

import java.time.Instant

data class InternalLog(
    val log: ValidatedLog,
    val timestamp: Instant,
)
