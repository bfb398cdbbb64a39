/*
 * Provides an injectable coroutine scope for analytics work that can be shut down through
 * Closeable.
 */
package ru.torbetra.foundation.solution.analytics

import java.io.Closeable
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class AnalyticsScope @Inject constructor(
    dispatchers: DispatchersProvider
) : CoroutineScope by CoroutineScope(dispatchers.single), Closeable {
    /**
     * Cancels the scope's job, so running coroutines stop and later launches start already
     * cancelled.
     */
    override fun close() = cancel()
}
