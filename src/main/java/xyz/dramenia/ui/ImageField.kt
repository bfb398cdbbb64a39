/*
 * A field type whose content is drawn by ImageFieldComposable.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composable

internal class ImageField(
  field: FeedbackField,
) : FieldBase(field) {

  @Composable
  override fun OnComposeContent() {
    ImageFieldComposable()
  }
}
