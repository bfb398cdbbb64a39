package ru.torbetra.kite.tile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.cell.LabelValueListStyles
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.text.TypographyStyle

/**
 * Значения по умолчанию для тайла
 *
 * @property contentPaddings значения отступов основного (столбцового) слота для всех размеров
 * @property shape фигура тайла
 */
public object TileDefaults {

    /**
     * Gives 16.dp on all four sides, the same for every tile size.
     */
    public val contentPaddings: PaddingValues = PaddingValues(16.dp)

    /**
     * Composable because the shape is resolved from panel size 500 on every read rather than
     * stored.
     */
    public val shape: Shape
        @Composable
        get() = PanelSize(500).shape()

    internal val listStyles: LabelValueListStyles = LabelValueListStyles(TypographyStyle.Accent)
}
