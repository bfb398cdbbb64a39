package xyz.dramenia.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.WindowManager

internal object DialogUtils {
    /**
     * A see-through window the width of the screen (its height kept), which makes room for the
     * keyboard.
     */
    fun setupDialog(dialog: Dialog) {
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, attributes.height)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }
}

/**
 * Shows a popup's window again after [hideDialog].
 */
internal fun showDialog(dialog: Dialog) {
    dialog.window?.decorView?.visibility = android.view.View.VISIBLE
}

/**
 * Hides a popup's window while the dialog stays open (for taking a screenshot).
 */
internal fun hideDialog(dialog: Dialog) {
    dialog.window?.decorView?.visibility = android.view.View.GONE
}
