/*
 * Holds the selection control's design values as an interface of default getters: light and dark
 * colours for unchecked and checked states, each split into default, hover and disabled, plus a
 * single error border per theme, and two sizes, 400 and 500, with radii and border widths. Every
 * getter rebuilds its value on each read, and implementers may override any one.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Selection Control component tokens.
 */
internal interface SelectionControlTokens {

    // region Colors — Light
    val colorLightUncheckedDefaultBackground: Color get() = Color(red = 255, green = 255, blue = 255, alpha = 255)
    val colorLightUncheckedDefaultBorder: Color get() = Color(red = 213, green = 213, blue = 230, alpha = 255)
    val colorLightUncheckedHoverBackground: Color get() = Color(red = 255, green = 255, blue = 255, alpha = 255)
    /**
     * Hover changes only the border, to the RGB 111,93,246 that the checked background uses in
     * both themes.
     */
    val colorLightUncheckedHoverBorder: Color get() = Color(red = 111, green = 93, blue = 246, alpha = 255)
    val colorLightUncheckedDisabledBackground: Color get() = Color(red = 245, green = 245, blue = 249, alpha = 255)
    val colorLightUncheckedDisabledBorder: Color get() = Color(red = 229, green = 229, blue = 241, alpha = 255)

    /**
     * Checked default and hover have background and icon tokens but no border token; only the
     * disabled checked state defines a border.
     */
    val colorLightCheckedDefaultBackground: Color get() = Color(red = 111, green = 93, blue = 246, alpha = 255)
    val colorLightCheckedDefaultIcon: Color get() = Color(red = 255, green = 255, blue = 255, alpha = 255)
    val colorLightCheckedHoverBackground: Color get() = Color(red = 111, green = 93, blue = 246, alpha = 255)
    val colorLightCheckedHoverIcon: Color get() = Color(red = 255, green = 255, blue = 255, alpha = 255)
    /**
     * Checked disabled background and border equal the unchecked disabled ones, so only the icon
     * colour differs between disabled checked and unchecked.
     */
    val colorLightCheckedDisabledBackground: Color get() = Color(red = 245, green = 245, blue = 249, alpha = 255)
    val colorLightCheckedDisabledBorder: Color get() = Color(red = 229, green = 229, blue = 241, alpha = 255)
    val colorLightCheckedDisabledIcon: Color get() = Color(red = 125, green = 130, blue = 160, alpha = 255)

    val colorLightErrorBorder: Color get() = Color(red = 255, green = 221, blue = 62, alpha = 255)
    // endregion

    // region Colors — Dark
    val colorDarkUncheckedDefaultBackground: Color get() = Color(red = 26, green = 30, blue = 45, alpha = 255)
    val colorDarkUncheckedDefaultBorder: Color get() = Color(red = 73, green = 77, blue = 106, alpha = 255)
    /**
     * Unlike the light theme, dark hover also changes the unchecked background, from 26,30,45 to
     * 41,44,64, which equals the disabled background.
     */
    val colorDarkUncheckedHoverBackground: Color get() = Color(red = 41, green = 44, blue = 64, alpha = 255)
    val colorDarkUncheckedHoverBorder: Color get() = Color(red = 111, green = 93, blue = 246, alpha = 255)
    val colorDarkUncheckedDisabledBackground: Color get() = Color(red = 41, green = 44, blue = 64, alpha = 255)
    val colorDarkUncheckedDisabledBorder: Color get() = Color(red = 46, green = 50, blue = 71, alpha = 255)

    val colorDarkCheckedDefaultBackground: Color get() = Color(red = 111, green = 93, blue = 246, alpha = 255)
    val colorDarkCheckedDefaultIcon: Color get() = Color(red = 245, green = 245, blue = 249, alpha = 255)
    val colorDarkCheckedHoverBackground: Color get() = Color(red = 111, green = 93, blue = 246, alpha = 255)
    /**
     * In the dark theme checked hover differs from default only by its icon colour, 66,47,153
     * instead of 245,245,249.
     */
    val colorDarkCheckedHoverIcon: Color get() = Color(red = 66, green = 47, blue = 153, alpha = 255)
    val colorDarkCheckedDisabledBackground: Color get() = Color(red = 41, green = 44, blue = 64, alpha = 255)
    val colorDarkCheckedDisabledBorder: Color get() = Color(red = 46, green = 50, blue = 71, alpha = 255)
    val colorDarkCheckedDisabledIcon: Color get() = Color(red = 112, green = 116, blue = 149, alpha = 255)

    val colorDarkErrorBorder: Color get() = Color(red = 222, green = 115, blue = 0, alpha = 255)
    // endregion

    // region Layout — layout-400
    val layout400Size: Dp get() = 16.dp
    val layout400BorderRadius: Dp get() = 4.dp
    // endregion

    // region Layout — layout-500
    val layout500Size: Dp get() = 20.dp
    val layout500BorderRadius: Dp get() = 6.dp
    // endregion

    // region Layout — border widths
    val layout400BorderWidth: Dp get() = 1.dp
    val layout500BorderWidth: Dp get() = 1.dp
    /**
     * Error border width is 4dp for both sizes, a quarter of the 16dp size at 400 and a fifth of
     * the 20dp size at 500, while the normal border stays 1dp.
     */
    val layout400ErrorBorderWidth: Dp get() = 4.dp
    val layout500ErrorBorderWidth: Dp get() = 4.dp
    // endregion
}
