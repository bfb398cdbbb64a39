/*
 * Composable lambda that draws the current field's value as HTML text. It takes the field from
 * LocalFeedbackField, sizes and colours from LocalTheme, and the link handler from localTheme.
 * Header and Text kinds both go to FeedbackHtmlText with the same padding and selectedColor links,
 * but differ in font size and text colour. Any other kind draws nothing.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object TextFieldComposableSingletons {
  val textFieldLambda: @Composable () -> Unit = {
    val fieldState = LocalFeedbackField.current
    val colors = LocalTheme.current
    val theme = localTheme.current
    var str = ""
    val type = fieldState.type
    val value = when (type) {
      // Only these two kinds read the value; a null value leaves str as the empty string.
      FieldKind.Header -> fieldState.value
      FieldKind.Text -> fieldState.value
      else -> null
    }
    if (value != null) {
      str = value
    }
    when (type) {
      FieldKind.Header -> {
        // Header uses titleSize and textColor.
        FeedbackHtmlText(
          str,
          Modifier
            .padding(start = 6.dp, top = 0.dp, end = 0.dp, bottom = 24.dp)
            .fillMaxWidth(),
          colors.titleSize,
          colors.textColor,
          colors.selectedColor,
          theme.onLinkClicked
        )
      }
      FieldKind.Text -> {
        // Text uses bodyTextSize and secondaryTextColor.
        FeedbackHtmlText(
          str,
          Modifier
            .padding(start = 6.dp, top = 0.dp, end = 0.dp, bottom = 24.dp)
            .fillMaxWidth(),
          colors.bodyTextSize,
          colors.secondaryTextColor,
          colors.selectedColor,
          theme.onLinkClicked
        )
      }
      else -> {
      }
    }
  }
}
