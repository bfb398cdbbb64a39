/*
 * Fades a shadow view as a bottom sheet slides, and runs the close callback whenever the sheet
 * becomes hidden.
 */
package ru.elsator

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class ShadowBottomSheetCallback(
    private val shadowView: View,
    private val closeCallback: () -> Unit
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Offset -1 (hidden) gives alpha 0 and offset 0 (collapsed) gives 1; NaN falls back to 1.
        shadowView.alpha = if (slideOffset.isNaN()) 1f else slideOffset + 1f
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) closeCallback()
    }
}
