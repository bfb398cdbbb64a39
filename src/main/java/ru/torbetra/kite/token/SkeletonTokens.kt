/*
 * Default start and end background colors for skeletons, one pair per light and dark theme. Within
 * each pair only alpha changes, from 38 to 17, while the RGB stays fixed.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color

interface SkeletonTokens {
    val colorLightBackgroundStart: Color
        get() = Color(red = 125, green = 130, blue = 160, alpha = 38)

    val colorLightBackgroundEnd: Color
        get() = Color(red = 125, green = 130, blue = 160, alpha = 17)

    val colorDarkBackgroundStart: Color
        get() = Color(red = 112, green = 116, blue = 149, alpha = 38)

    val colorDarkBackgroundEnd: Color
        get() = Color(red = 112, green = 116, blue = 149, alpha = 17)
}
