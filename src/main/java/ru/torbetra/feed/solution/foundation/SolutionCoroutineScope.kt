/*
 * Wraps a coroutine scope built from the given context, so closing it cancels that scope's job and
 * its coroutines.
 */
package ru.torbetra.feed.solution.foundation

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class SolutionCoroutineScope(
    context: CoroutineContext
) : CoroutineScope by CoroutineScope(context), Closeable {
    override fun close() {
        coroutineContext.cancel()
    }
}
