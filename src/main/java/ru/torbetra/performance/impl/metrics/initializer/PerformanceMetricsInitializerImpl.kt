/*
 * Fans the two lifecycle calls out to the metric initializers. initialize starts the startup-time,
 * frame, app-size and connection-pool trackers in that order. onAppBlockingInitFinished reaches
 * only the startup-time tracker.
 */
package ru.torbetra.performance.impl.metrics.initializer

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.performance.impl.metrics.frame.FrameMetricsInitializer
import ru.torbetra.performance.impl.metrics.network.httpconnection.OkHttpConnectionPoolTelemetryInitializer
import ru.torbetra.performance.impl.metrics.size.AppSizeTrackerInitializer
import ru.torbetra.performance.impl.metrics.startup.AppStartupTimeTrackerInitializer

@Singleton
internal class PerformanceMetricsInitializerImpl @Inject constructor(
    private val startupInitializer: AppStartupTimeTrackerInitializer,
    private val frameMetricsInitializer: FrameMetricsInitializer,
    private val appSizeTrackerInitializer: AppSizeTrackerInitializer,
    private val connectionPoolTelemetryInitializer: OkHttpConnectionPoolTelemetryInitializer,
) : PerformanceMetricsInitializer {

    private val isInitialized = AtomicBoolean(false)
    override fun initialize() {
        // getAndSet lets only the first caller, even across threads, run the calls below; every
        // later call returns at once.
        if (isInitialized.getAndSet(true)) return
        startupInitializer.initialize()
        frameMetricsInitializer.initialize()
        appSizeTrackerInitializer.initialize()
        connectionPoolTelemetryInitializer.initialize()
    }

    /**
     * The isInitialized flag does not guard this method, so every call is forwarded.
     */
    override fun onAppBlockingInitFinished() {
        startupInitializer.onAppBlockingInitFinished()
    }
}
