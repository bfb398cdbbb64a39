package ru.elsator

import android.view.View

/**
 * Tracking starts when the view attaches to a window. On detach it stops with finalizing = false.
 */
internal class AttachStateListener(private val nativeAdImpl: NativeAdImpl) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        nativeAdImpl.attachTracking(view)
    }

    override fun onViewDetachedFromWindow(view: View) {
        nativeAdImpl.detachTracking(view, false)
    }
}
