/*
 * Supplies one application-wide scope for performance-metrics coroutines, running on the
 * provider's default dispatcher.
 */
package ru.torbetra.performance.impl.metrics.coroutines.scope

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import timber.log.Timber

@Singleton
internal class PerformanceMetricsCoroutineScope @Inject constructor(
    dispatchersProvider: DispatchersProvider
) : CoroutineScope {

    /**
     * With SupervisorJob, one failing child does not cancel its siblings, and the handler logs
     * uncaught failures under a fixed tag instead of passing them to the thread.
     */
    override val coroutineContext: CoroutineContext =
        dispatchersProvider.default +
            SupervisorJob() +
            CoroutineExceptionHandler { _, exception ->
                Timber
                    .tag("PerformanceMetricsCoroutineScope")
                    .e(exception)
            }
}
