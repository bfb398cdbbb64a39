package ru.torbetra.kite.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Дефолты для ряда чипов по [ChipSize]: значения берутся из карты [getLayoutParams].
 */
object ChipRowDefaults {
    /** Горизонтальный зазор между чипами ряда — из карты [getLayoutParams]. */
    @Composable
    fun horizontalGap(size: ChipSize): Dp = size.layoutParams.horizontalGap

    /** Вертикальный зазор между строками ряда при переносе — из карты. */
    @Composable
    fun verticalGap(size: ChipSize): Dp = size.layoutParams.verticalGap

    /** Готовое [Arrangement] для ряда/колонки чипов — из зазоров карты. */
    @Composable
    fun horizontalArrangement(size: ChipSize): Arrangement.Horizontal =
        Arrangement.spacedBy(horizontalGap(size))

    /**
     * Uses verticalGap rather than horizontalGap, so the two axes may differ per size; spacedBy
     * puts space only between items, never before the first or after the last.
     */
    @Composable
    fun verticalArrangement(size: ChipSize): Arrangement.Vertical =
        Arrangement.spacedBy(verticalGap(size))
}
