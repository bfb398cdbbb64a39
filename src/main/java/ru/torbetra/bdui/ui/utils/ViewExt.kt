/*
 * Shows a Material Snackbar on an activity's content view, applying each styling option and the
 * action only when it is given. The public Activity overload just resolves the root view and
 * delegates to the private View version, which builds, restyles and shows the bar.
 */
package ru.torbetra.bdui.ui.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.google.android.material.snackbar.Snackbar

@SuppressLint("WrongThread")
 fun Activity.showCustomSnackbar(
    message: String,
    duration: Int,
    @ColorInt background: Int? = null,
    @ColorInt textColor: Int? = null,
    textSize: Float? = null,
    textTypeface: Typeface? = null,
    maxLinesCount: Int? = null,
    actionText: String? = null,
    action: View.OnClickListener? = null
) {
    // android.R.id.content is the activity's content root, which gives Snackbar.make a view to
    // attach to.
    findViewById<View>(android.R.id.content).showCustomSnackbar(
        message,
        duration,
        background,
        textColor,
        textSize,
        textTypeface,
        maxLinesCount,
        actionText,
        action
    )
}

private fun View.showCustomSnackbar(
    message: String,
    duration: Int,
    @ColorInt background: Int? = null,
    @ColorInt textColor: Int? = null,
    textSize: Float? = null,
    textTypeface: Typeface? = null,
    maxLinesCount: Int? = null,
    actionText: String? = null,
    action: View.OnClickListener? = null
) {
    val snackbar = Snackbar.make(this, message, duration)
    background?.let { snackbar.view.setBackgroundColor(it) }
    // The message view is found by Material's snackbar_text id; if it is missing, all text styling
    // is skipped.
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.let {
        textColor?.let { color -> it.setTextColor(color) }
        // The textSize property setter takes scaled pixels (sp), not raw pixels.
        textSize?.let { size -> it.textSize = size }
        textSize?.let { size -> it.textSize = size }
        textTypeface?.let { typeface -> it.typeface = typeface }
        maxLinesCount?.let { lines -> it.maxLines = lines }
    }
    // Both are required; a label without a listener, or the reverse, adds no action button.
    if (actionText != null && action != null) {
        snackbar.setAction(actionText, action)
    }
    snackbar.show()
}
