/*
 * Provides a bottom sheet dialog fragment base that, each time the dialog is shown, expands its
 * sheet, disables hiding and sets the peek height to nearly the whole screen. The peek height is
 * the display height minus the status bar height. On Samsung devices whose global setting reports
 * the navigation bar as hidden, the navigation bar height is added back.
 */
package ru.torbetra.core.design_core

import android.app.Dialog
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.math.ceil

const val SAMSUNG = "samsung"
const val SAMSUNG_NAVIGATION_EVENT = "navigationbar_hide_bar_enabled"

/**
 * Окно появляется с анимацией сразу полностью на весь экран и от него нельзя ничем отмахнуться
 */
open class FullScreenNoDraggingBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Runs on every show of the dialog, so the expanded state, peek height and
            // non-hideable flag are reapplied each time.
            setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as? BottomSheetDialog
                val bottomSheet = bottomSheetDialog?.findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                val sheetBehavior = BottomSheetBehavior.from(
                    bottomSheet as View
                )
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                val sheetPeekHeight = getPeekHeightDp()
                // When no activity is attached, getPeekHeightDp returns null and the peek height
                // falls back to 0.
                sheetBehavior.peekHeight = sheetPeekHeight ?: 0
                sheetBehavior.isHideable = false
            }
        }
    }

    private fun getPeekHeightDp(): Int? {
        return activity?.resources?.let { resources ->
            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            val barHeightDpAdjust =  if (isSamsungBarHide()) getNavBarHeight(resources) else 0
            val resourceIdSysBar: Int =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the dimen is missing. The fallback then scales
            // getStatusBarHeight by density, e.g. 24 at density 2.0 subtracts 48 px from
            // heightPixels.
            if (resourceIdSysBar > 0) {
                metrics.heightPixels - resources.getDimensionPixelSize(resourceIdSysBar) + barHeightDpAdjust
            } else {
                metrics.heightPixels - (ceil(getStatusBarHeight().toDouble()) * metrics.density).toInt() + barHeightDpAdjust
            }
        }
    }

    private fun getNavBarHeight(resources: Resources): Int {
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // Yields 0 when the dimen is not found, so the height adjustment adds nothing.
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else resourceId
    }

    private fun isSamsungBarHide(): Boolean {
        if (Build.MANUFACTURER == SAMSUNG) {
            // Any exception from the lookup, such as a missing setting, leaves the result false.
            try {
                return Settings.Global.getInt(
                    activity?.contentResolver,
                    SAMSUNG_NAVIGATION_EVENT
                ) != 0
            } catch (e: Exception) {
            }
        }
        return false
    }

    private fun getStatusBarHeight(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            24
        } else {
            25
        }
    }
}
