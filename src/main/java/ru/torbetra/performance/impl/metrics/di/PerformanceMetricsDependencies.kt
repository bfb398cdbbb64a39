/*
 * Carries the host-side objects that the metrics graph needs into the component factory, where its
 * public properties become injectable bindings, such as the Application used by
 * FrameMetricsInitializer.
 */
package ru.torbetra.performance.impl.metrics.di

import android.app.Application
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.network.api.provider.HttpClientStatsProvider

internal class PerformanceMetricsDependencies(
    val application: Application,
    val applicationInfoProvider: ApplicationInfoProvider,
    val httpClientStatsProvider: HttpClientStatsProvider,
    val dispatchersProvider: DispatchersProvider,
    val standProvider: StandProvider,
)
