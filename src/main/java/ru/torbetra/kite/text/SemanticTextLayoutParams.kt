/*
 * Immutable bundle of a text style with top, bottom and extra top padding.
 */
package ru.torbetra.kite.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

public data class SemanticTextLayoutParams(
    public val textStyle: TextStyle,
    public val paddingTop: Dp,
    public val paddingBottom: Dp,
    public val paddingTopExtra: Dp,
)
