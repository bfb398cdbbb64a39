package ru.telvolin.analytics.sdk2

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

internal class ViewDrawListener(
    private val viewRef: WeakReference<View>,
    private val drawCallback: SessionTimeUpdater,
) : ViewTreeObserver.OnDrawListener {

    private val notified = AtomicBoolean(false)
    /**
     * Getting the main looper works from any thread, so the posted removal always runs on the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun removeSelf() {
        val view = viewRef.get()
        // If the view has already been collected, the listener stays registered. The notified flag
        // still blocks repeat callbacks.
        view?.run {
            val vto = viewTreeObserver
            if (vto.isAlive) {
                vto.removeOnDrawListener(this@ViewDrawListener)
            }
        }
    }

    override fun onDraw() {
        // compareAndSet ensures drawCallback runs once, even if more draws happen before the posted
        // removal runs.
        notified.compareAndSet(false, true).also { firstNotification ->
            if (firstNotification) {
                drawCallback()
                // слушатель нельзя снимать внутри onDraw, поэтому снимаем его отложенно
                mainHandler.post { removeSelf() }
            }
        }
    }
}
