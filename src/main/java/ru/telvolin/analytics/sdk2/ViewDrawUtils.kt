/*
 * Extension that attaches a ViewDrawListener, which holds the view only through a WeakReference,
 * to the view's ViewTreeObserver.
 */
package ru.telvolin.analytics.sdk2

import android.view.View
import java.lang.ref.WeakReference

internal object ViewDrawUtils {

    // Вызывает колбэк один раз при первой отрисовке view
    fun View.observeDraw(onDrawCallback: SessionTimeUpdater) {
        // A dead observer takes no listener, so the callback then never runs.
        if (viewTreeObserver.isAlive) {
            this.viewTreeObserver.addOnDrawListener(
                ViewDrawListener(
                    WeakReference(this),
                    onDrawCallback
                )
            )
        }
    }
}
