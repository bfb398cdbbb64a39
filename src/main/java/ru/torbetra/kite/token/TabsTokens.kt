/*
 * Supplies the default colors and sizes for tab content as an interface whose properties all have
 * default getters, so an implementing object can override any single token and inherit the rest.
 * Colors come in light and dark pairs for the default, hover, selected and disabled states. Within
 * each pair, the icon and the label text share one value. Dimensions come in 400 and 500 size
 * tiers. Nothing here chooses between theme or tier; callers pick which property to read.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public interface TabsTokens {
    /**
     * Each getter builds a new Color from 0–255 red, green, blue and alpha integers on every read;
     * alpha 255 makes all of these opaque.
     */
    public val colorLightTabContentDefaultIcon: Color get() = Color(24, 28, 45, 255)
    public val colorLightTabContentDefaultLabelText: Color get() = Color(24, 28, 45, 255)
    public val colorDarkTabContentDefaultIcon: Color get() = Color(245, 245, 249, 255)
    public val colorDarkTabContentDefaultLabelText: Color get() = Color(245, 245, 249, 255)

    public val colorLightTabContentHoverIcon: Color get() = Color(101, 78, 239, 255)
    public val colorLightTabContentHoverLabelText: Color get() = Color(101, 78, 239, 255)
    public val colorDarkTabContentHoverIcon: Color get() = Color(139, 135, 255, 255)
    public val colorDarkTabContentHoverLabelText: Color get() = Color(139, 135, 255, 255)

    public val colorLightTabContentSelectedIcon: Color get() = Color(91, 64, 232, 255)
    public val colorLightTabContentSelectedLabelText: Color get() = Color(91, 64, 232, 255)
    public val colorDarkTabContentSelectedIcon: Color get() = Color(153, 150, 255, 255)
    public val colorDarkTabContentSelectedLabelText: Color get() = Color(153, 150, 255, 255)

    public val colorLightTabContentDisabledIcon: Color get() = Color(125, 130, 160, 255)
    public val colorLightTabContentDisabledLabelText: Color get() = Color(125, 130, 160, 255)
    public val colorDarkTabContentDisabledIcon: Color get() = Color(112, 116, 149, 255)
    public val colorDarkTabContentDisabledLabelText: Color get() = Color(112, 116, 149, 255)

    /**
     * The selected line reuses the same theme's selected icon color, so the three selected tokens
     * match within each theme.
     */
    public val colorLightTabContentSelectedLine: Color get() = Color(91, 64, 232, 255)
    public val colorDarkTabContentSelectedLine: Color get() = Color(153, 150, 255, 255)

    public val layout400Gap: Dp get() = 12.dp
    public val layout500Gap: Dp get() = 12.dp

    public val layoutTab400MinWidth: Dp get() = 40.dp

    public val layoutTab400MinHeight: Dp get() = 40.dp

    public val layoutTab400Gap: Dp get() = 4.dp

    public val layoutTab400ContentGap: Dp get() = 2.dp

    /**
     * The 500 tier has a larger minimum width (43 vs 40) and height (48 vs 40) than the 400 tier,
     * but keeps the same 4 and 2 dp gaps.
     */
    public val layoutTab500MinWidth: Dp get() = 43.dp

    public val layoutTab500MinHeight: Dp get() = 48.dp

    public val layoutTab500Gap: Dp get() = 4.dp

    public val layoutTab500ContentGap: Dp get() = 2.dp

    public val layoutTabLineHeight: Dp get() = 2.dp

    public val layoutTabLineBorderRadius: Dp get() = 2.dp
}
