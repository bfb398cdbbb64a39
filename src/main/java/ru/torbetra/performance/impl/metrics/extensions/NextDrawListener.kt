package ru.torbetra.performance.impl.metrics.extensions

import android.view.View
import android.view.ViewTreeObserver

internal class NextDrawListener(
    val view: View,
    val callback: () -> Unit,
) : ViewTreeObserver.OnDrawListener {

    /**
     * Guards against further onDraw calls that arrive before the posted removal runs.
     */
    private var isInvoked = false
    private var viewTreeObserver = view.viewTreeObserver

    override fun onDraw() {
        if (isInvoked) return
        isInvoked = true
        callback()
        // cannot remove the observer directly in onDraw:
        // java.lang.IllegalStateException: Cannot call removeOnDrawListener inside of onDraw
        view.post {
            // The observer can die before the posted runnable runs, and removing from a dead
            // observer throws.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnDrawListener(this)
            }
        }
    }
}
