@file:JvmName("TileGapSizeKt")

package ru.torbetra.kite.tile

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.DeprecationLevel

/**
 * Фабрика для создания экземпляров [TileGapSize], которая позволяет указать только необходимые
 * отступы.
 *
 * @param horizontal отступ между текстом и прочими соседними элементами
 * @param vertical отступ (расстояние) между вьюхами по вертикали
 */
@Deprecated(
    message = "Заменен на listGap в content параметре BasicTile",
    level = DeprecationLevel.ERROR,
)
/**
 * The suppression lets the factory name the ERROR-deprecated types. An omitted side defaults to
 * 0.dp, meaning no gap.
 */
@Suppress("DEPRECATION_ERROR")
public fun TileGapSize(
    horizontal: Dp = 0.dp,
    vertical: Dp = 0.dp,
): TileGapSize = TileGapSizeImpl(horizontal, vertical)
