/*
 * Starts an asynchronous job in the caller's scope that switches the auto data cache on or off.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class AsyncCollectLambda(
    private val dataCollector: AutoDataCollector,
    private val enabled: Boolean
) {
    operator fun invoke(
        scope: CoroutineScope
    ): Deferred<Unit> {
        // The returned Deferred lets the caller await or cancel the update.
        return scope.async {
            dataCollector.autoDataRepositoryCache.setEnabled(enabled)
        }
    }

}
