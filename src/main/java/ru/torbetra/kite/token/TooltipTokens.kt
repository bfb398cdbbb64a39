/*
 * Defines default tooltip colors and spacing as light and dark pairs and as 400 and 500 size
 * tiers, all exposed as interface getters that an implementer may override one by one.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public interface TooltipTokens {
    /**
     * The light theme pairs a dark background with white text, and the dark theme pairs a light
     * background with dark text.
     */
    public val colorLightBackground: Color get() = Color(37, 42, 64, 255)
    public val colorDarkBackground: Color get() = Color(226, 227, 239, 255)

    public val colorLightLabelText: Color get() = Color(255, 255, 255, 255)
    public val colorDarkLabelText: Color get() = Color(26, 30, 45, 255)

    /**
     * Subtitle text keeps the label RGB at alpha 204, which is 80% opacity.
     */
    public val colorLightSubtitleText: Color get() = Color(255, 255, 255, 204)
    public val colorDarkSubtitleText: Color get() = Color(26, 30, 45, 204)

    public val layout400PaddingVertical: Dp get() = 4.dp
    public val layout400PaddingHorizontal: Dp get() = 8.dp
    public val layout500PaddingVertical: Dp get() = 12.dp
    public val layout500PaddingHorizontal: Dp get() = 16.dp

    /**
     * Tip padding in the 400 tier doubles the vertical body padding (8 vs 4) and keeps the
     * horizontal padding at 8; the 500 tier uses 16 on both axes.
     */
    public val layout400TipPaddingVertical: Dp get() = 8.dp

    public val layout400TipPaddingHorizontal: Dp get() = 8.dp

    public val layout500TipPaddingVertical: Dp get() = 16.dp

    public val layout500TipPaddingHorizontal: Dp get() = 16.dp

    public val layout400Distance: Dp get() = 4.dp
    public val layout500Distance: Dp get() = 6.dp

    public val layout400MinWidth: Dp get() = 32.dp
    public val layout400MinHeight: Dp get() = 32.dp
    public val layout500MinWidth: Dp get() = 64.dp
    public val layout500MinHeight: Dp get() = 64.dp

}
