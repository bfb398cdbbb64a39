/*
 * Process-wide holder of the dispatcher and scope for background analytics sending, starting on a
 * dedicated single-thread executor.
 */
package ru.torbetra.feed.solution.foundation.analytics.common

import java.util.concurrent.Executors
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.plus

object BackgroundAnalyticsSenderServiceLocator {

    // Switching the dispatcher rebinds the analytics scope to it
    var dispatcher: CoroutineDispatcher by Delegates.observable(
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    ) { _, _, value ->
        analyticsCoroutineScope += value
    }

    /**
     * A supervisor job means one failed child does not cancel the others. The plus in the observer
     * replaces only the dispatcher element, so the same job is kept.
     */
    var analyticsCoroutineScope: CoroutineScope = GlobalScope + SupervisorJob() + dispatcher
        private set
}
