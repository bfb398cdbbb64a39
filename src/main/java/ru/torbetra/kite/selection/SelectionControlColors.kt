/*
 * Holds every color a selection control draws with: indicator, background and border colors for
 * the default, hover and disabled states, separate checked backgrounds, a checked disabled border
 * and one error border.
 */
package ru.torbetra.kite.selection

import androidx.compose.ui.graphics.Color

public data class SelectionControlColors(
    public val indicator: Color,
    public val hoverIndicator: Color,
    public val disabledIndicator: Color,
    public val background: Color,
    public val hoverBackground: Color,
    public val disabledBackground: Color,
    public val checkedBackground: Color,
    public val checkedHoverBackground: Color,
    public val checkedDisabledBackground: Color,
    public val border: Color,
    public val hoverBorder: Color,
    public val disabledBorder: Color,
    public val checkedDisabledBorder: Color,
    public val errorBorder: Color,
)
