/*
 * Defines Left and Right loader colors for four On backgrounds in Dark and Light. Brand and Color
 * pairs are identical across both. OnDark and OnLight swap: Dark OnDark equals Light OnLight, and
 * Dark OnLight equals Light OnDark.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color

interface LoaderTokens {
    val colorDarkOnBrandLeft: Color get() = Color(13, 11, 104, 255)

    val colorDarkOnBrandRight: Color get() = Color(239, 240, 255, 255)

    val colorDarkOnColorLeft: Color get() = Color(255, 255, 255, 255)

    /**
     * Alpha 102 of 255 gives 40% opacity. It is the only translucent value here and appears in the
     * OnColor Right entry of both themes.
     */
    val colorDarkOnColorRight: Color get() = Color(255, 255, 255, 102)

    val colorDarkOnDarkLeft: Color get() = Color(13, 11, 104, 255)

    val colorDarkOnDarkRight: Color get() = Color(125, 113, 255, 255)

    val colorDarkOnLightLeft: Color get() = Color(125, 113, 255, 255)

    val colorDarkOnLightRight: Color get() = Color(239, 240, 255, 255)

    val colorLightOnBrandLeft: Color get() = Color(13, 11, 104, 255)

    val colorLightOnBrandRight: Color get() = Color(239, 240, 255, 255)

    val colorLightOnColorLeft: Color get() = Color(255, 255, 255, 255)

    val colorLightOnColorRight: Color get() = Color(255, 255, 255, 102)

    val colorLightOnDarkLeft: Color get() = Color(125, 113, 255, 255)

    val colorLightOnDarkRight: Color get() = Color(239, 240, 255, 255)

    val colorLightOnLightLeft: Color get() = Color(13, 11, 104, 255)

    val colorLightOnLightRight: Color get() = Color(125, 113, 255, 255)
}
