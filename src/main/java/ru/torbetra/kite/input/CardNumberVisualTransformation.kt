package ru.torbetra.kite.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Разбивает цифры на группы по 4 через пробел. После последней группы полного
 * номера из 16 цифр пробел не ставится.
 */
public object CardNumberVisualTransformation : VisualTransformation {

  override fun filter(text: AnnotatedString): TransformedText {
    val raw = text.text
    // Only at exactly 16 characters is the trailing space dropped. For example, 8 digits display
    // as 10 characters, which matches CardNumberOffsetMapping mapping 8 to 10.
    val sized = text.text.length != 16
    val formatted =
      buildString {
        raw.forEachIndexed { index, char ->
          append(char)
          val last = raw.lastIndex
          if (index % 4 == 3 &&
            (sized || index != last)
          ) {
            append(' ')
          }
        }
      }
    return TransformedText(AnnotatedString(formatted), CardNumberOffsetMapping)
  }
}
