/*
 * Callable wrapper that cancels the given screenshot message dialog when invoked.
 */
package xyz.dramenia.ui

/**
 * @suppress
 */
public class CancelAction(
    private val dialog: ScreenshotMessageDialog
): (() -> Unit) {
    override fun invoke() {
        dialog.cancel()
    }
}
