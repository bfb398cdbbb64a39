package ru.torbetra.foundation.telemetry.perfomance

/**
 * Screen that reports performance metrics under its own name.
 *
 * [performanceMetricsScreenPostfix] is used to separate measurements on the same screen
 * when it is reused in different contexts.
 */
interface NamedPerformanceMetricsScreen {
    val performanceMetricsScreenPostfix: String
}
