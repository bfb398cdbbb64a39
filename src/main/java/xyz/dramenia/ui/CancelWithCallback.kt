/*
 * Cancels the dialog, then runs its onCancel callback if one is set.
 */
package xyz.dramenia.ui

/**
 * @suppress
 */
public class CancelWithCallback(
    private val dialog: ScreenshotMessageDialog
) : () -> Unit {
    override fun invoke() {
        dialog.cancel()
        dialog.onCancel?.invoke()
    }
}
