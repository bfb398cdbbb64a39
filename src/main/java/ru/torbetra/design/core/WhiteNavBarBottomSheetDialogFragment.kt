/*
 * A base bottom sheet dialog fragment that, on API 27 and up, uses a custom theme and layers a
 * white strip into the window background. When shown, it sets the peek height to the sheet's
 * measured height, so the collapsed state shows the whole sheet.
 */
package ru.torbetra.design.core

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

public abstract class WhiteNavBarBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            R.style.Theme_NoWiredStrapInNavigationBar
        } else {
            super.getTheme()
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setWhiteNavigationBar(this)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet has its measured height only once it is shown, so the peek height is set here
        // rather than at creation.
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheetInternal: View? =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)

            if (bottomSheetInternal != null) {
                bottomSheetDialog.behavior.peekHeight = bottomSheetInternal.height
                // The layout request on the sheet's grandparent makes the new peek height take
                // effect.
                bottomSheetInternal.parent.parent.requestLayout()
            }
        }
    }

    private fun setWhiteNavigationBar(dialog: Dialog) {
        dialog.window?.run {
            // This layer has no colour set, so the window above the white layer stays transparent.
            val dimDrawable = GradientDrawable()

            val navigationBarDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.WHITE)
            }

            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)

            val layerDrawable = LayerDrawable(arrayOf(dimDrawable, navigationBarDrawable))
            // The white layer starts heightPixels from the top, so it covers only what lies below
            // the display's reported height.
            layerDrawable.setLayerInsetTop(1, metrics.heightPixels)

            setBackgroundDrawable(layerDrawable)
        }
    }
}
