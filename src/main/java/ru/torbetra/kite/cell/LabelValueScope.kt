package ru.torbetra.kite.cell

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ru.torbetra.kite.text.TypographyStyle

/**
 * Receiver of a label-value row's content: the row itself, with the color, text style, typography
 * and line limit that the value part of the row takes.
 */
@Stable
@LayoutScopeMarker
class LabelValueScope internal constructor(
    val valueColor: Color,
    val valueStyle: TextStyle,
    val valueTypography: TypographyStyle,
    val valueMaxLines: Int,
    scope: RowScope,
) : RowScope by scope
