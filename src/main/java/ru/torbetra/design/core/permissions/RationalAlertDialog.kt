/*
 * Shows a cancelable platform AlertDialog built from an optional title, message and two optional
 * buttons. When a button is clicked, its side effect runs first, and then its action, if set, is
 * sent into the inherited actions flow, which PermissionHandler collects.
 */
package ru.torbetra.design.core.permissions

import android.app.AlertDialog
import android.content.Context

class RationalAlertDialog(
    private val title: String? = null,
    private val message: String? = null,
    private val positiveButton: Button? = null,
    private val negativeButton: Button? = null,
) : RationalDialog() {
    override fun show(context: Context) {
        val alertDialog = AlertDialog.Builder(context)

        alertDialog.apply {
            setCancelable(true)
            setTitle(title)
            setMessage(message)
            positiveButton?.let { positiveButton ->
                setPositiveButton(
                    positiveButton.text,
                ) { _, _ ->
                    positiveButton.sideEffect?.invoke()
                    // tryEmit is used because the click listener is not a coroutine and cannot
                    // suspend.
                    positiveButton.action?.let { mutableActionsFlow.tryEmit(it) }
                }
            }
            negativeButton?.let { negativeButton ->
                setNegativeButton(
                    negativeButton.text,
                ) { _, _ ->
                    negativeButton.sideEffect?.invoke()
                    negativeButton.action?.let { mutableActionsFlow.tryEmit(it) }
                }
            }
        }.show()
    }
}
