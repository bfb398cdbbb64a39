/*
 * Fills an error-dialog layout binding with a title, message and buttons, and wraps it in an
 * AlertDialog that cannot be cancelled. The negative button always gets text and a click action,
 * and falls back to a string resource when no label is passed. The header and positive button are
 * made visible only when their text is given.
 */
package ru.torbetra.etrain_tickets_solution.helpers

import android.app.AlertDialog
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.torbetra.etrains_tickets_solution.R
import ru.torbetra.etrains_tickets_solution.databinding.TtsnErrorDialogBinding

fun TtsnErrorDialogBinding.createAlertDialog(
    title: String? = null,
    message: String,
    positive: String? = null,
    negative: String? = null,
    positiveAction: (() -> Unit)? = null,
    negativeAction: () -> Unit
): AlertDialog {
    // A view that already has a parent cannot be placed in another container, so the root is
    // detached first; this lets the same binding build a dialog more than once.
    root.parent?.let { (it as ViewGroup).removeView(root) }

    val alertDialog = AlertDialog.Builder(root.context).setView(root).setCancelable(false)
    //header
    if (title != null) {
        tvDialogHeader.isVisible = true
        tvDialogHeader.text = title
    }
    //message
    tvDialogMessage.text = message
    //negative
    btnDialogNegative.text = negative
        ?: btnDialogNegative.context.getString(R.string.alert_dialog_default_error_negative_message)
    // The click only runs negativeAction and the dialog is not dismissed here, so the action must
    // close it if that is wanted.
    btnDialogNegative.setOnClickListener { negativeAction() }
    //positive
    if (positive != null) {
        // The layout must contain the positive button whenever positive text is passed, otherwise
        // the !! throws.
        with(btnDialogPositive!!) {
            isVisible = true
            text = positive
            if (positiveAction != null) {
                setOnClickListener { positiveAction() }
            }
        }
    }

    return alertDialog.create()
}
