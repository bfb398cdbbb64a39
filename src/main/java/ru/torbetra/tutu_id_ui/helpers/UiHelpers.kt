package ru.torbetra.tutu_id_ui.helpers

import android.content.Context
import android.os.IBinder
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.view.View
import android.app.AlertDialog
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import ru.torbetra.tutu_id_ui.databinding.TutuidDialogErrorBinding

/**
 * Hides the soft keyboard shown for the window of [windowToken].
 */
fun closeKeyboard(context: Context, windowToken: IBinder?) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * A tap on this view (outside the inputs) hides the keyboard.
 */
fun View.hideKeyboardOnClick() {
    setOnClickListener {
        closeKeyboard(context, windowToken)
        it.requestFocus()
    }
}

/**
 * Runs [action] when the keyboard's Done action is pressed in this field.
 */
fun EditText.setOnClickKeyboardDoneListener(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            true
        } else {
            false
        }
    }
}

/**
 * Makes every view referenced by this group clickable or not.
 */
fun Group.setGroupClickable(isClickable: Boolean) {
    val parent = parent as? ViewGroup ?: return
    referencedIds.forEach { id -> parent.findViewById<View>(id)?.isClickable = isClickable }
}

/**
 * Error dialog on the tutuid_dialog_error layout: a header (hidden without [title]), the message,
 * an optional second message, an optional positive button with [positiveText] and the button that
 * closes the dialog ([tryAgainAction]).
 */
fun createAlertDialog(
    title: String?,
    message: String,
    secondMessage: String? = null,
    positiveText: String? = null,
    dialogBinding: TutuidDialogErrorBinding,
    context: Context,
    positiveAction: () -> Unit = {},
    tryAgainAction: () -> Unit,
): AlertDialog {
    // The binding is kept by the fragment and reused, so its root may still sit in a former dialog.
    (dialogBinding.root.parent as? ViewGroup)?.removeView(dialogBinding.root)
    with(dialogBinding) {
        tvDialogHeader.text = title
        tvDialogHeader.isVisible = title != null
        tvDialogMessage.text = message
        tvDialogSecondMessage.text = secondMessage
        tvDialogSecondMessage.isVisible = secondMessage != null
        btnDialogPositive.text = positiveText
        btnDialogPositive.isVisible = positiveText != null
        btnDialogPositive.setOnClickListener { positiveAction() }
        btnDialogNegative.setOnClickListener { tryAgainAction() }
    }
    return AlertDialog.Builder(context)
        .setView(dialogBinding.root)
        .create()
}

/**
 * The drawable that the theme's attribute [attr] points to; 0 when the theme does not set it.
 */
@DrawableRes
fun Context.getImageAttrRes(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.resourceId
}
