/*
 * Shows the permission rationale as a snackbar on the given view, with up to 10 lines of text
 * shown for 8000 ms by default. With a Button, a click runs its sideEffect first and then emits
 * its Action to collectors of actionsFlow. Without a Button, a plain snackbar is shown.
 */
package ru.torbetra.design.core.permissions

import android.content.Context
import android.view.View
import ru.torbetra.design.core.util.showCustomSnackbar

class RationalShackbarDialog(
    private val view: View,
    private val message: String,
    private val button: Button? = null,
    private val duration: Int = DURATION_MS
) : RationalDialog() {

    override fun show(context: Context) {
        button?.let {
            view.showCustomSnackbar(
                message,
                duration,
                maxLinesCount = SNACK_BAR_MAX_COUNT_LINES,
                actionText = button.text,
                action = {
                    button.sideEffect?.invoke()
                    button.action?.let {
                        // The result of tryEmit is ignored, so the Action is lost if no collector
                        // is active when the button is clicked.
                        mutableActionsFlow.tryEmit(it)
                    }
                }
            )
        } ?: run {
            // No button, so no action is attached and nothing is ever emitted.
            view.showCustomSnackbar(
                message,
                duration,
                maxLinesCount = SNACK_BAR_MAX_COUNT_LINES
            )
        }
    }

    private companion object {
        private const val SNACK_BAR_MAX_COUNT_LINES = 10
        private const val DURATION_MS = 8000
    }
}
