package ru.torbetra.kite.input

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Отображение позиций курсора между сырыми цифрами и строкой, где после каждой
 * группы из 4 цифр стоит пробел. Собственный тип вместо
 * [androidx.compose.ui.text.input.OffsetMapping.Identity]: курсор должен корректно
 * проходить поверх разделителей.
 */
internal object CardNumberOffsetMapping : OffsetMapping {

  /**
   * @param offset позиция курсора в raw-тексте.
   * @return позиция в отображаемой строке. Для полного номера из 16 цифр после
   * последней группы разделителя нет, поэтому добавляются только 3 пробела.
   */
  override fun originalToTransformed(offset: Int): Int =
    when (offset) {
      // Without this case, 16 maps to 20, past the end of the 19-character display.
      16 -> offset + 3
      else -> offset + offset / 4
    }

  /**
   * Every 5 display characters hold 4 digits and a space, so 10 maps back to 8.
   */
  override fun transformedToOriginal(offset: Int): Int =
    offset - offset / 5
}
