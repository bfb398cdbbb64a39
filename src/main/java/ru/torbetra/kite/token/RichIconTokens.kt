/*
 * Supplies rich icon design values through an interface whose properties all have default getters,
 * so an implementing object receives the whole set and may override any one value. The values form
 * three groups: text styles taken from TypographyTokens, light and dark colours for a tinted
 * background and the icon on it, and per-step dimensions. Typography and layout use the same
 * thirteen steps, 100 to 900. Each getter re-evaluates its expression on every read, so Color and
 * dp values are rebuilt per access rather than stored.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal interface RichIconTokens {

    // region Typography
    val typography100: TextStyle get() = TypographyTokens.compact300
    /**
     * Steps pair up on one style: each x50 step reuses the style of the step below it, as 100 and
     * 150 both give compact300, so retargeting a pair means editing both lines.
     */
    val typography150: TextStyle get() = TypographyTokens.compact300
    val typography200: TextStyle get() = TypographyTokens.compact400
    val typography250: TextStyle get() = TypographyTokens.compact400
    val typography300: TextStyle get() = TypographyTokens.compact500
    val typography350: TextStyle get() = TypographyTokens.compact500
    val typography400: TextStyle get() = TypographyTokens.compact600
    val typography450: TextStyle get() = TypographyTokens.compact600
    /**
     * From 500 the steps switch from compact to big styles, still two steps per style, except 900,
     * which alone maps to big500.
     */
    val typography500: TextStyle get() = TypographyTokens.big300
    val typography600: TextStyle get() = TypographyTokens.big300
    val typography700: TextStyle get() = TypographyTokens.big400
    val typography800: TextStyle get() = TypographyTokens.big400
    val typography900: TextStyle get() = TypographyTokens.big500
    // endregion

    // region Colors - Light
    val colorLightBackgroundBrand: Color get() = Color(red = 147, green = 139, blue = 253, alpha = 38)
    /**
     * Each light background repeats the RGB of the matching light icon colour with alpha 38 of
     * 255, about 15% opacity; Secondary uses alpha 22, about 9%.
     */
    val colorLightBackgroundNegative: Color get() = Color(red = 240, green = 88, blue = 36, alpha = 38)
    val colorLightBackgroundPositive: Color get() = Color(red = 99, green = 207, blue = 28, alpha = 38)
    val colorLightBackgroundPrimary: Color get() = Color(red = 38, green = 39, blue = 56, alpha = 38)
    val colorLightBackgroundSecondary: Color get() = Color(red = 100, green = 105, blue = 150, alpha = 22)
    val colorLightBackgroundWarning: Color get() = Color(red = 250, green = 162, blue = 0, alpha = 38)

    val colorLightIconBrand: Color get() = Color(red = 147, green = 139, blue = 253, alpha = 255)
    val colorLightIconNegative: Color get() = Color(red = 240, green = 88, blue = 36, alpha = 255)
    val colorLightIconPositive: Color get() = Color(red = 99, green = 207, blue = 28, alpha = 255)
    val colorLightIconPrimary: Color get() = Color(red = 38, green = 39, blue = 56, alpha = 255)
    /**
     * Secondary is the only icon colour that is not fully opaque: alpha 153 of 255 is 60%.
     */
    val colorLightIconSecondary: Color get() = Color(red = 100, green = 105, blue = 150, alpha = 153)
    val colorLightIconWarning: Color get() = Color(red = 250, green = 162, blue = 0, alpha = 255)
    // endregion
    // region Colors - Dark
    val colorDarkBackgroundBrand: Color get() = Color(red = 182, green = 182, blue = 252, alpha = 38)
    /**
     * Dark backgrounds keep alphas 38 and 22 and repeat their dark icon's RGB, except Brand, which
     * is 182,182,252 here against 164,161,252 for the icon.
     */
    val colorDarkBackgroundNegative: Color get() = Color(red = 255, green = 162, blue = 130, alpha = 38)
    val colorDarkBackgroundPositive: Color get() = Color(red = 159, green = 236, blue = 111, alpha = 38)
    val colorDarkBackgroundPrimary: Color get() = Color(red = 242, green = 242, blue = 247, alpha = 38)
    val colorDarkBackgroundSecondary: Color get() = Color(red = 242, green = 242, blue = 247, alpha = 22)
    val colorDarkBackgroundWarning: Color get() = Color(red = 255, green = 223, blue = 128, alpha = 38)

    val colorDarkIconBrand: Color get() = Color(red = 164, green = 161, blue = 252, alpha = 255)
    val colorDarkIconNegative: Color get() = Color(red = 255, green = 162, blue = 130, alpha = 255)
    val colorDarkIconPositive: Color get() = Color(red = 159, green = 236, blue = 111, alpha = 255)
    /**
     * Primary and Secondary share RGB 242,242,247 in the dark theme and differ only by alpha.
     */
    val colorDarkIconPrimary: Color get() = Color(red = 242, green = 242, blue = 247, alpha = 255)
    val colorDarkIconSecondary: Color get() = Color(red = 242, green = 242, blue = 247, alpha = 153)
    val colorDarkIconWarning: Color get() = Color(red = 255, green = 223, blue = 128, alpha = 255)
    // endregion

    // region layout-100
    val layout100BackgroundSize: Dp get() = 16.dp
    val layout100Border: Dp get() = 1.dp
    val layout100IconSize: Dp get() = 10.dp
    /**
     * Label compensation is 1dp at steps 200 to 350 and at 700 and 800, and 0dp at every other
     * step.
     */
    val layout100LabelCompensation: Dp get() = 0.dp
    // endregion
    // region layout-150
    val layout150BackgroundSize: Dp get() = 20.dp
    val layout150Border: Dp get() = 1.dp
    val layout150IconSize: Dp get() = 14.dp
    val layout150LabelCompensation: Dp get() = 0.dp
    // endregion
    // region layout-200
    val layout200BackgroundSize: Dp get() = 24.dp
    val layout200Border: Dp get() = 1.dp
    val layout200IconSize: Dp get() = 16.dp
    val layout200LabelCompensation: Dp get() = 1.dp
    // endregion
    // region layout-250
    val layout250BackgroundSize: Dp get() = 28.dp
    /**
     * Border width rises from 1dp to 2dp at 250 and stays 2dp through 900.
     */
    val layout250Border: Dp get() = 2.dp
    val layout250IconSize: Dp get() = 20.dp
    val layout250LabelCompensation: Dp get() = 1.dp
    // endregion
    // region layout-300
    val layout300BackgroundSize: Dp get() = 32.dp
    val layout300Border: Dp get() = 2.dp
    /**
     * Worked example: at 300 the 32dp background exceeds the 22dp icon by 10dp; that excess widens
     * from 6dp at 100 to 32dp at 900.
     */
    val layout300IconSize: Dp get() = 22.dp
    val layout300LabelCompensation: Dp get() = 1.dp
    // endregion
    // region layout-350
    val layout350BackgroundSize: Dp get() = 36.dp
    val layout350Border: Dp get() = 2.dp
    val layout350IconSize: Dp get() = 24.dp
    val layout350LabelCompensation: Dp get() = 1.dp
    // endregion
    // region layout-400
    val layout400BackgroundSize: Dp get() = 40.dp
    val layout400Border: Dp get() = 2.dp
    val layout400IconSize: Dp get() = 28.dp
    val layout400LabelCompensation: Dp get() = 0.dp
    // endregion
    // region layout-450
    val layout450BackgroundSize: Dp get() = 44.dp
    val layout450Border: Dp get() = 2.dp
    val layout450IconSize: Dp get() = 30.dp
    val layout450LabelCompensation: Dp get() = 0.dp
    // endregion
    // region layout-500
    val layout500BackgroundSize: Dp get() = 48.dp
    val layout500Border: Dp get() = 2.dp
    val layout500IconSize: Dp get() = 32.dp
    val layout500LabelCompensation: Dp get() = 0.dp
    // endregion
    // region layout-600
    val layout600BackgroundSize: Dp get() = 56.dp
    /**
     * Background size grows 4dp per step up to 48 at 500, then 8dp per step, 56 here, up to 80 at
     * 900.
     */
    val layout600Border: Dp get() = 2.dp
    val layout600IconSize: Dp get() = 36.dp
    val layout600LabelCompensation: Dp get() = 0.dp
    // endregion
    // region layout-700
    val layout700BackgroundSize: Dp get() = 64.dp
    val layout700Border: Dp get() = 2.dp
    val layout700IconSize: Dp get() = 40.dp
    val layout700LabelCompensation: Dp get() = 1.dp
    // endregion
    // region layout-800
    val layout800BackgroundSize: Dp get() = 72.dp
    val layout800Border: Dp get() = 2.dp
    val layout800IconSize: Dp get() = 44.dp
    val layout800LabelCompensation: Dp get() = 1.dp
    // endregion
    // region layout-900
    val layout900BackgroundSize: Dp get() = 80.dp
    val layout900Border: Dp get() = 2.dp
    val layout900IconSize: Dp get() = 48.dp
    val layout900LabelCompensation: Dp get() = 0.dp
    // endregion
}
