/*
 * Polls the tracked view every 200 ms and calls onDone once the time it was seen mostly visible
 * reaches 1000 ms.
 */
package ru.elsator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class VisibilityPollingLambda(private val owner: ImpressionTracker) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var isVisible: Boolean
        do {
            isVisible = false
            // When the scope is cancelled the loop returns without calling onDone.
            if (!scope.isActive) {
                return
            }
            // A cleared view reference counts as not visible.
            val view = owner.viewRef.get()
            if (view != null) {
                isVisible = ViewUtils.isMostlyVisible(view)
            }
            if (isVisible) {
                // Invisible polls leave delayMs unchanged, so five visible polls finish the check
                // even if they are not consecutive.
                owner.delayMs += 200
                if (owner.delayMs >= 1000) {
                    owner.onDone()
                    return
                }
            }
            delay(200)
        } while (true)
    }
}
