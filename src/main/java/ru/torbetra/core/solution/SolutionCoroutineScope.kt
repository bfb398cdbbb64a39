/*
 * Coroutine scope for solutions, running on the immediate main dispatcher under a SupervisorJob.
 */
package ru.torbetra.core.solution

import java.io.Closeable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * CoroutineScope для солушенов.
 * Завязан на SupervisorJob и Dispatchers.Main
 */
internal class SolutionCoroutineScope :
    CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
    Closeable {

    override fun close() {
        // Cancelling the context cancels the SupervisorJob and every coroutine launched in this
        // scope.
        coroutineContext.cancel()
    }
}
