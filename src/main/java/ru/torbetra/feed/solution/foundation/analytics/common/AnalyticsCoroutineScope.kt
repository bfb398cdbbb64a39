/*
 * Scope running on the provider's single dispatcher; closing it cancels the scope's job and all
 * its child coroutines.
 */
package ru.torbetra.feed.solution.foundation.analytics.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class AnalyticsCoroutineScope(
    dispatchers: DispatchersProvider
) : CoroutineScope by CoroutineScope(dispatchers.single), AutoCloseable {
    override fun close() {
        coroutineContext.cancel()
    }
}
