/*
 * Adapts a PopupDialog into a composable function value, and invoking it composes the dialog's
 * content.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composable

internal class PopupDialogContentLambda(val dialog: PopupDialog) : @Composable() () -> Unit {
	@Composable
	override operator fun invoke() {
		dialog.OnComposeContent()
	}
}
