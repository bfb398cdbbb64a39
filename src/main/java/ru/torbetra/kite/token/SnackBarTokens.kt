/*
 * Default snackbar colors and layout sizes as overridable getters. The light theme puts white
 * label text on a dark 37,42,64 background, and the dark theme swaps this for dark 26,30,45 text
 * on a light 226,227,239 background.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface SnackBarTokens {
    val colorLightBackground: Color
        get() = Color(red = 37, green = 42, blue = 64, alpha = 255)

    val colorLightLabelText: Color
        get() = Color(red = 255, green = 255, blue = 255, alpha = 255)

    val colorDarkBackground: Color
        get() = Color(red = 226, green = 227, blue = 239, alpha = 255)

    val colorDarkLabelText: Color
        get() = Color(red = 26, green = 30, blue = 45, alpha = 255)

    /**
     * Together with layoutItemMaxWidth, this sets the item width range from 228 to 480 dp.
     */
    val layoutItemMinWidth: Dp
        get() = 228.dp

    val layoutItemMaxWidth: Dp
        get() = 480.dp

    val layoutItemBorderRadius: Dp
        get() = 16.dp

    val layoutPaddingTop: Dp
        get() = 16.dp

    val layoutItemGap: Dp
        get() = 10.dp

    val layoutItemPaddingHorizontal: Dp
        get() = 16.dp

    val layoutItemPaddingVertical: Dp
        get() = 8.dp

    val layoutItemContentMinHeight: Dp
        get() = 40.dp

    val layoutItemContentGap: Dp
        get() = 8.dp

    val layoutItemContentPaddingRight: Dp
        get() = 2.dp

    /**
     * Left and right item padding are not equal, 16 dp and 10 dp. They are separate from
     * layoutItemPaddingHorizontal, which gives 16 dp, and from the 2 dp
     * layoutItemContentPaddingRight.
     */
    val layoutItemPaddingLeft: Dp
        get() = 16.dp

    val layoutItemPaddingRight: Dp
        get() = 10.dp
}
