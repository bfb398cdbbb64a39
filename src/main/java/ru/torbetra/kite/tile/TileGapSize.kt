package ru.torbetra.kite.tile

import androidx.compose.ui.unit.Dp
import kotlin.DeprecationLevel

/**
 * Настраиваемые отступы между основными элементами в основном (столбцовом) слоте
 *
 * @property horizontal отступ между текстом и прочими соседними элементами
 * @property vertical отступ (расстояние) между вьюхами по вертикали
 */
@Deprecated(
    message = "Заменен на listGap в content параметре BasicTile",
    level = DeprecationLevel.ERROR,
)
/**
 * Because it is sealed, TileGapSizeImpl is the only implementation.
 */
public sealed interface TileGapSize {
    public val horizontal: Dp
    public val vertical: Dp
}
