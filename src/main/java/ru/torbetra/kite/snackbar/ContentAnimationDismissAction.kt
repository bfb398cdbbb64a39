/*
 * Calls the message's onDismiss when invoked, then always reports the action handled.
 */
package ru.torbetra.kite.snackbar

internal class ContentAnimationDismissAction(
    private val data: SnackbarData
) : () -> Boolean {
    override fun invoke(): Boolean {
        data.onDismiss()
        return true
    }
}
