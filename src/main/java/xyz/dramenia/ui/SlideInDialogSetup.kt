package xyz.dramenia.ui

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The sheet opens fully, skips the half-open state and keeps the campaign's height.
 */
internal fun SlideInDialog.configure() {
    behavior.skipCollapsed = true
    behavior.isFitToContents = true
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
}

/**
 * Run once the slide-in is set up: it opens fully.
 */
internal class SlideInConfigureAction(private val dialog: SlideInDialog) : () -> Unit {
    override fun invoke() {
        dialog.configure()
    }
}
