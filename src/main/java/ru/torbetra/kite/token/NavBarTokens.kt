/*
 * Default nav bar spacing, slot heights and colors as overridable interface getters, with separate
 * transparent and background colors for light and dark themes.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface NavBarTokens {

    val layoutPaddingHorizontal: Dp
        get() = 4.0.dp

    val layoutAddonPaddingHorizontal: Dp
        get() = 4.0.dp

    val layoutLeftSlotPaddingLeft: Dp
        get() = 8.0.dp

    val layoutRightSlotPaddingRight: Dp
        get() = 8.0.dp

    /**
     * The left, right and small middle slots share 56 dp as their height or minimum height.
     */
    val layoutLeftSlotHeight: Dp
        get() = 56.0.dp

    val layoutRightSlotHeight: Dp
        get() = 56.0.dp

    val layoutMidSlotSmallMinHeight: Dp
        get() = 56.0.dp

    val layoutMidSlotSmallPaddingHorizontal: Dp
        get() = 12.0.dp

    val layoutMidSlotMediumPaddingHorizontal: Dp
        get() = 12.0.dp

    val layoutMidSlotMediumPaddingVertical: Dp
        get() = 10.0.dp

    /**
     * Transparent is black at alpha 102 of 255, which is 40% opacity, the same in both themes.
     * Backgrounds are opaque white in light and (41, 44, 64) in dark.
     */
    val colorLightTransparent: Color
        get() = Color(0, 0, 0, 102)

    val colorLightBackground: Color
        get() = Color(255, 255, 255, 255)

    val colorDarkTransparent: Color
        get() = Color(0, 0, 0, 102)

    val colorDarkBackground: Color
        get() = Color(41, 44, 64, 255)
}
