package ru.torbetra.performance.impl.metrics.extensions

import android.view.View

/**
 * Invokes [action] once, on the next draw of the view tree.
 * If the view is not attached yet, waits for it to be attached to the window.
 */
internal fun View.doOnNextDraw(action: () -> Unit) {
    // A dead observer cannot take listeners, so the action is dropped.
    if (!viewTreeObserver.isAlive) return
    if (isAttachedToWindow) {
        viewTreeObserver.addOnDrawListener(NextDrawListener(this, action))
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removed first, so a later attach does not register a second draw listener.
                removeOnAttachStateChangeListener(this)
                // Reads viewTreeObserver after attach instead of one captured earlier.
                viewTreeObserver.addOnDrawListener(NextDrawListener(this@doOnNextDraw, action))
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}
