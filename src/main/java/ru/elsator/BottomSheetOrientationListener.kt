package ru.elsator

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * Global-layout listener that adjusts the width of the bottom sheet's
 * container view whenever the device orientation changes.
 *
 * In portrait mode the sheet gets [ViewGroup.LayoutParams.MATCH_PARENT] width,
 * in landscape it switches to [AdInfoDialog.MAX_WIDTH_DP].
 *
 * [lastOrientation] is used to detect actual changes and skip redundant work.
 *
 * @property dialog The [AdInfoDialog] that owns the sheet; used to read the current configuration.
 * @property bottomSheet The root [View] of the bottom sheet whose [ViewGroup.LayoutParams.width]
 *   will be adjusted.
 */
internal class BottomSheetOrientationListener(
    private val dialog: AdInfoDialog,
    private val bottomSheet: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    /** The orientation the width was last adjusted for. */
    private var lastOrientation = -1

    /**
     * Runs on every layout pass. The guard limits the width change to once per orientation, since
     * assigning layoutParams requests another layout.
     */
    override fun onGlobalLayout() {
        // Only react to orientation changes
        if (dialog.context.resources.configuration.orientation == lastOrientation) return

        lastOrientation = dialog.context.resources.configuration.orientation
        bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
            // Any orientation other than landscape gets full width. The -1 start value matches no
            // orientation, so the first pass always applies.
            width = if (lastOrientation == Configuration.ORIENTATION_LANDSCAPE) AdInfoDialog.MAX_WIDTH_DP
                    else ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
