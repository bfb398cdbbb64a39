/*
 * Abstraction for asking that failed log sends be retried later.
 */
package ru.torbetra.telemetry.data.worker

interface LogRetryHandler {
    fun scheduleRetry()
}
