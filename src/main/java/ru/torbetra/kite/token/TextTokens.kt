/*
 * Gives default text colors as light and dark pairs for primary, secondary, brand and status
 * roles, each one an overridable interface default.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color

public interface TextTokens {
    public val colorLightPrimary: Color get() = Color(38, 39, 56, 255)
    public val colorDarkPrimary: Color get() = Color(242, 242, 247, 255)

    /**
     * Secondary repeats the primary RGB at alpha 204, which is 80% opacity (204/255 = 0.8).
     */
    public val colorLightSecondary: Color get() = Color(38, 39, 56, 204)
    public val colorDarkSecondary: Color get() = Color(242, 242, 247, 204)

    public val colorLightBrand: Color get() = Color(107, 88, 252, 255)
    public val colorDarkBrand: Color get() = Color(147, 139, 253, 255)

    public val colorLightPositive: Color get() = Color(22, 165, 17, 255)
    public val colorDarkPositive: Color get() = Color(99, 207, 28, 255)
    public val colorLightWarning: Color get() = Color(219, 121, 9, 255)
    public val colorDarkWarning: Color get() = Color(253, 187, 33, 255)
    public val colorLightNegative: Color get() = Color(217, 67, 17, 255)
    public val colorDarkNegative: Color get() = Color(253, 115, 68, 255)
}
