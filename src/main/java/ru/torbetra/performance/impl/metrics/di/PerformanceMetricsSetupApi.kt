/*
 * Is the entry point to the metrics graph, exposing only the initializer to callers.
 */
package ru.torbetra.performance.impl.metrics.di

import ru.torbetra.performance.impl.metrics.initializer.PerformanceMetricsInitializer

internal interface PerformanceMetricsSetupApi {
    val initializer: PerformanceMetricsInitializer

    companion object {
        /**
         * Each call builds a separate component, so objects scoped as singletons are not shared
         * between calls.
         */
        fun create(dependencies: PerformanceMetricsDependencies): PerformanceMetricsSetupApi =
            DaggerPerformanceMetricsComponent.factory().create(dependencies)
    }
}
