package ru.torbetra.tutu_id_ui.ext

import android.view.View
import android.widget.ScrollView

/**
 * ScrollView scrolls to child top when its bottom moves up on layout
 */
fun ScrollView.setAutoScrollToChildTop(childView: View) {
    // Runs only when the bottom moves up, such as when the keyboard opens, and the child is still
    // attached.
    addOnLayoutChangeListener { view, _, _, _, bottom, _, _, _, oldBottom ->
        if (bottom < oldBottom && view is ScrollView && childView.isAttachedToWindow) {
            smoothScrollTo(0, childView.top)
        }
    }
}
