/*
 * Calls updatePlaybackState about every 500 ms until the given scope stops being active.
 */
package ru.elsator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class StatusPollingTask(private val poller: MediaAdController) {
    suspend fun run(context: CoroutineScope) {
        while (context.isActive) {
            poller.updatePlaybackState()
            // delay also throws when the scope is cancelled, so the loop can end here as well as
            // at the check.
            delay(500)
        }
    }
}
