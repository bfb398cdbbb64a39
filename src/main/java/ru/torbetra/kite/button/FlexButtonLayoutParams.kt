package ru.torbetra.kite.button

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.icon.RichIconSize

/**
 * Параметры расположения кнопки.
 *
 * @property gap отступ между элементами.
 * @property textStyle стиль шрифта текста.
 * @property richIconSize размер иконок.
 * @property minHeight минимальная возможная высота кнопки.
 */
@Immutable
public data class FlexButtonLayoutParams internal constructor(
    val gap: Dp,
    val textStyle: TextStyle,
    val richIconSize: RichIconSize,
    val minHeight: Dp,
)
