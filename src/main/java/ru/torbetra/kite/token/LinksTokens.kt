/*
 * Gives one fully opaque content color each for Dark and Light.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color

interface LinksTokens {
    val colorDarkContent: Color get() = Color(153, 150, 255, 255)

    val colorLightContent: Color get() = Color(91, 64, 232, 255)
}
