package ru.torbetra.kite.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import ru.torbetra.kite.fonts.Fonts

/**
 * Base style for Kite Text components: [TextStyle.Default] with the Kite font family
 * and proportional line height alignment. Contains only typography, no color.
 */
public val DefaultTextStyle: TextStyle = TextStyle.Default.copy(
    fontFamily = Fonts.tutuSans,
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Proportional,
        // without trim
        trim = LineHeightStyle.Trim.None,
    )
)
