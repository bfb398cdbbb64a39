/*
 * Reports scrim shown/hidden changes from the parent AppBarLayout's offsets. If the toolbar is not
 * yet attached, it waits for attachment and then registers the same offset listener. Each call
 * adds a listener that is never removed.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

fun CollapsingToolbarLayout.onScrimStateChange(listener: (isScrimShown: Boolean) -> Unit) {
    if (isAttachedToWindow) {
        var isScrimShown = false
        (parent as AppBarLayout).addOnOffsetChangedListener { _, verticalOffset ->
            val heightWithVerticalOffset = height + verticalOffset
            // Offsets are zero or negative while collapsing. Height 600 with offset -450 leaves
            // 150; with a trigger of 200 the scrim counts as shown. Since the state starts false,
            // nothing is reported until the scrim first shows.
            val newIsScrimShown = heightWithVerticalOffset < scrimVisibleHeightTrigger// Scrim Is Now Shown
            if (newIsScrimShown != isScrimShown) {
                isScrimShown = newIsScrimShown
                listener.invoke(isScrimShown)
            }
        }
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                // Removed first, so a later re-attach does not add a second offset listener.
                removeOnAttachStateChangeListener(this)
                var isScrimShown = false
                (parent as AppBarLayout).addOnOffsetChangedListener { _, verticalOffset ->
                    val heightWithVerticalOffset = height + verticalOffset
                    val newIsScrimShown = heightWithVerticalOffset < scrimVisibleHeightTrigger// Scrim Is Now Shown
                    if (newIsScrimShown != isScrimShown) {
                        isScrimShown = newIsScrimShown
                        listener.invoke(isScrimShown)
                    }
                }
            }

            override fun onViewDetachedFromWindow(view: View) {
            }

        })
    }
}
