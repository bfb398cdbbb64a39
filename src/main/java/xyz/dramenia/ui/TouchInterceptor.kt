/*
 * Decides whether a touch belongs to an overlay or passes to the activity beneath. The window,
 * overlay view and Compose bounds are stored by the attach and update calls. onTouch tests against
 * the overlay view's hit rect, onTouchWithState against the stored bounds, both shifted down by
 * the top system-bar inset. A touch outside goes to the current activity's dispatchTouchEvent; one
 * inside, or any touch when the check is skipped, goes to callback. Both methods reuse one Rect.
 */
package xyz.dramenia.ui

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import javax.inject.Inject

internal class TouchInterceptor @Inject constructor(
    private val activityHelper: ActivityHost,
    private val settings: ConfigState,
) : OverlayHost {
    private var window: Window? = null
    private var overlay: View? = null
    private var bounds: Pair<Offset, IntSize>? = null
    private val hitRect: Rect by lazy(HitRectFactory)
    /**
     * Computed once on first touch and cached, so if no window or root insets exist at that moment
     * the shift stays 0 for this instance.
     */
    private val insetTop by lazy {
        window?.let { window ->
            ViewCompat.getRootWindowInsets(
                window.decorView
            )?.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
        }?.top ?: 0
    }

    override fun attachToWindow(window: Window) {
        this.window = window
    }

    override fun attachToLayout(overlay: FrameLayout) {
        this.overlay = overlay
    }

    override fun updateBounds(bounds: Pair<Offset, IntSize>) {
        this.bounds = bounds
    }

    override fun onTouch(ev: MotionEvent, callback: () -> Boolean): Boolean {
        // When isSlideInBlackout() returns true the hit test is skipped and callback decides.
        if (!settings.isSlideInBlackout()) {
            overlay?.getHitRect(hitRect)
            // Shift by the top system bar inset.
            hitRect.offset(0, insetTop)
            if (!hitRect.contains(
                    ev.x.toInt(),
                    ev.y.toInt()
                )
            ) {
                // With no current activity the event is reported as consumed (true).
                return activityHelper.getCurrentActivity()?.dispatchTouchEvent(ev) ?: true
            }
        }
        return callback()
    }

    override fun onTouchWithState(
        isActive: Boolean,
        ev: MotionEvent,
        callback: () -> Boolean,
    ): Boolean {
        if (isActive) {
            hitRect.apply {
                // Example: bounds Offset(10,20) with size 100×50 give rect (10,20)-(110,70); an
                // inset of 24 then moves it to (10,44)-(110,94).
                bounds?.let { bounds ->
                    left = bounds.first.x.toInt()
                    right = (bounds.first.x + bounds.second.width).toInt()
                    top = bounds.first.y.toInt()
                    bottom = (bounds.first.y + bounds.second.height).toInt()
                }
            }
            // Shift by the top system bar inset.
            hitRect.offset(0, insetTop)
            if (!hitRect.contains(
                    ev.x.toInt(),
                    ev.y.toInt()
                )
            ) {
                return activityHelper.getCurrentActivity()?.dispatchTouchEvent(ev) ?: true
            }
        }
        return callback()
    }
}
