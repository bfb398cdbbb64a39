/*
 * Holds link colors for Dark and Light as Color(red, green, blue, alpha) in 0–255. In both, Active
 * equals Enabled and only Hovered differs.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color

interface LinkTokens {
    val colorDarkActivePrimary: Color get() = Color(92, 157, 255, 255)

    val colorDarkEnabledPrimary: Color get() = Color(92, 157, 255, 255)

    val colorDarkHoveredPrimary: Color get() = Color(9, 68, 189, 255)

    val colorLightActivePrimary: Color get() = Color(62, 139, 255, 255)

    val colorLightEnabledPrimary: Color get() = Color(62, 139, 255, 255)

    val colorLightHoveredPrimary: Color get() = Color(28, 51, 170, 255)
}
