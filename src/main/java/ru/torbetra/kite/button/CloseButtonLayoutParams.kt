package ru.torbetra.kite.button

import androidx.compose.ui.unit.DpSize
import ru.torbetra.kite.icon.RichIconSize

/**
 * Класс содержит свойства лэйаута, которые определяют типо-размер кнопки
 */
internal data class CloseButtonLayoutParams(
    val size: DpSize,
    val richIconSize: RichIconSize,
)
