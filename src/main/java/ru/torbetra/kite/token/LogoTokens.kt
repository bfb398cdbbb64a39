/*
 * Default logo colors by theme (light, dark), state (default, hover) and side (left, right), each
 * an opaque 0–255 RGBA value that any implementer may override.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color

interface LogoTokens {
    val colorLightDefaultPrimaryLeft: Color
        get() = Color(13, 11, 104, 255)
    val colorLightDefaultPrimaryRight: Color
        get() = Color(111, 93, 246, 255)
    /**
     * Light hover gives both sides the right side's default value, so the two halves match.
     */
    val colorLightHoverPrimaryLeft: Color
        get() = Color(111, 93, 246, 255)
    val colorLightHoverPrimaryRight: Color
        get() = Color(111, 93, 246, 255)
    val colorDarkDefaultPrimaryLeft: Color
        get() = Color(239, 240, 255, 255)
    val colorDarkDefaultPrimaryRight: Color
        get() = Color(111, 93, 246, 255)
    val colorDarkHoverPrimaryLeft: Color
        get() = Color(239, 240, 255, 255)
    val colorDarkHoverPrimaryRight: Color
        get() = Color(239, 240, 255, 255)
}
