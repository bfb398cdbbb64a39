/*
 * StateFlow whose value comes from a supplier on each read, while collectors receive the backing
 * flow with consecutive duplicates dropped.
 */
package ru.torbetra.feed.solution.foundation.extensions

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

class DerivedStateFlow<T>(
    private val getValue: () -> T,
    flow: Flow<T>,
) : StateFlow<T> {
    private val flow = flow.distinctUntilChanged()

    override val value: T get() = getValue.invoke()
    override suspend fun collect(collector: FlowCollector<T>): Nothing =
        coroutineScope {
            // Each collector gets its own state flow in its scope, running until cancelled.
            flow.stateIn(scope = this).collect(collector)
        }

    override val replayCache: List<T> get() = listOf(value)
}
