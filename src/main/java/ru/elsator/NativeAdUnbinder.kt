package ru.elsator

import kotlinx.coroutines.cancel
import ru.elsator.ads.nativeads.view.NativeAdView

internal class NativeAdUnbinder(
    private val holder: NativeAdImpl,
    private val view: NativeAdView
) : Function0<Unit> {
    /**
     * Releases everything a bind attached, and nulls the fields so that a later bind starts from
     * scratch.
     */
    override fun invoke() {
        // Detach trackers from the view
        holder.detachTracking(view, true)

        // Remove lifecycle listener and release references
        view.removeOnAttachStateChangeListener(holder.attachStateListener)
        // The listener is removed before the field is cleared, because removal needs the same
        // instance.
        holder.attachStateListener = null
        holder.viewRef.clear()

        // Cancel coroutine scope; reset optional fields
        holder.scope?.cancel()
        holder.scope = null
        holder.resolveNotShownReason()
        holder.visibilityTracker = null
        holder.mediaController = null
    }
}
