/*
 * Maps the interfaces used inside the metrics graph to their implementations, so a class that asks
 * for PerformanceMetricsInitializer, FramesCounter or CoroutineScope receives the concrete type
 * bound here.
 */
package ru.torbetra.performance.impl.metrics.di

import dagger.Binds
import dagger.Module
import kotlinx.coroutines.CoroutineScope
import ru.torbetra.performance.impl.metrics.coroutines.scope.PerformanceMetricsCoroutineScope
import ru.torbetra.performance.impl.metrics.frame.counter.FramesCounter
import ru.torbetra.performance.impl.metrics.frame.counter.FramesCounterImpl
import ru.torbetra.performance.impl.metrics.initializer.PerformanceMetricsInitializer
import ru.torbetra.performance.impl.metrics.initializer.PerformanceMetricsInitializerImpl

@Module
internal interface PerformanceMetricsModule {

    @Binds
    fun bindPerformanceMetricsInitializer(impl: PerformanceMetricsInitializerImpl): PerformanceMetricsInitializer

    @Binds
    fun bindFramesCounter(impl: FramesCounterImpl): FramesCounter

    /**
     * Any class in this graph that injects a plain CoroutineScope gets
     * PerformanceMetricsCoroutineScope.
     */
    @Binds
    fun bindCoroutineScope(impl: PerformanceMetricsCoroutineScope): CoroutineScope
}
