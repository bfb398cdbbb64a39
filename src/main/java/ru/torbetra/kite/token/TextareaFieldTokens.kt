/*
 * Provides default heights, vertical paddings and error colors for a multi-line text field in 500,
 * 600 and 700 size tiers. They are exposed as interface getters that an implementer may override
 * one by one, and the caller picks the tier and theme.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public interface TextareaFieldTokens {
    /**
     * In every tier the height equals the maximum height; for example, tier 500 gives a 48 minimum
     * and 102 for both.
     */
    public val layout500MinHeight: Dp get() = 48.dp
    public val layout500Height: Dp get() = 102.dp
    public val layout500MaxHeight: Dp get() = 102.dp
    public val layout600MinHeight: Dp get() = 56.dp
    public val layout600Height: Dp get() = 116.dp
    public val layout600MaxHeight: Dp get() = 116.dp
    public val layout700MinHeight: Dp get() = 64.dp
    public val layout700Height: Dp get() = 130.dp
    public val layout700MaxHeight: Dp get() = 130.dp

    public val layout500PaddingVerticalLabelOff: Dp get() = 13.dp
    public val layout600PaddingVerticalLabelOff: Dp get() = 16.dp
    public val layout700PaddingVerticalLabelOff: Dp get() = 19.dp

    /**
     * In each tier, label-on default padding equals label-off padding, while interaction padding
     * is smaller (500: 13 vs 4; 700: 19 vs 8).
     */
    public val layout500PaddingVerticalLabelOnDefault: Dp get() = 13.dp
    public val layout600PaddingVerticalLabelOnDefault: Dp get() = 16.dp
    public val layout700PaddingVerticalLabelOnDefault: Dp get() = 19.dp

    public val layout500PaddingVerticalLabelOnInteraction: Dp get() = 4.dp
    public val layout600PaddingVerticalLabelOnInteraction: Dp get() = 7.dp
    public val layout700PaddingVerticalLabelOnInteraction: Dp get() = 8.dp

    public val layoutHintCounterMaxWidth: Dp get() = 41.dp

    public val colorLightErrorCount: Color get() = Color(189, 56, 8, 255)
    public val colorDarkErrorCount: Color get() = Color(255, 136, 97, 255)

    /**
     * Alpha 38 gives these backgrounds about 15% opacity (38/255 ≈ 0.149).
     */
    public val colorLightErrorLimitBackground: Color get() = Color(240, 88, 36, 38)
    public val colorDarkErrorLimitBackground: Color get() = Color(230, 82, 32, 38)
}
