/*
 * Contract for starting performance metrics and reacting when blocking app initialization
 * finishes.
 */
package ru.torbetra.performance.impl.metrics.initializer

interface PerformanceMetricsInitializer {
    fun initialize()
    fun onAppBlockingInitFinished()
}
