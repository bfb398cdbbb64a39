/*
 * Declares the Dagger graph for performance metrics: it takes outside objects from
 * PerformanceMetricsDependencies and interface bindings from PerformanceMetricsModule, and exposes
 * the initializer through PerformanceMetricsSetupApi.
 */
package ru.torbetra.performance.impl.metrics.di

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [PerformanceMetricsModule::class],
    dependencies = [PerformanceMetricsDependencies::class],
)
internal interface PerformanceMetricsComponent : PerformanceMetricsSetupApi {

    @Component.Factory
    interface Factory {

        fun create(dependencies: PerformanceMetricsDependencies): PerformanceMetricsComponent
    }
}
