/*
 * Wraps a coroutine context in a scope whose close() cancels that context's job, stopping every
 * child coroutine.
 */
package ru.torbetra.new_suggest.solution

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class SolutionCoroutineScope(context: CoroutineContext) :
    CoroutineScope by CoroutineScope(context), Closeable {
    override fun close() = coroutineContext.cancel()
}
