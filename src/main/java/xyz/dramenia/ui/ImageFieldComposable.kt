/*
 * Renders a field container that holds the shared image-field preview content.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composable

@Composable
fun ImageFieldComposable() {
	FieldContainer(ImageFieldComposeSingletons.imageFieldPreview)
}
