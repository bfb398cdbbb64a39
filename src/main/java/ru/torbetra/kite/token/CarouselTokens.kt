/*
 * Gives carousel spacing as overridable interface defaults. The item gap is 8 for steps xs through
 * md and 16 for lg through xxl, and the arrows get 16 of horizontal padding.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface CarouselTokens {

    // /Layout/Gap-xs/
    val layoutGapXs: Dp
        get() = 8.dp


    // /Layout/Gap-sm/
    val layoutGapSm: Dp
        get() = 8.dp


    // /Layout/Gap-md/
    val layoutGapMd: Dp
        get() = 8.dp


    // /Layout/Gap-lg/
    val layoutGapLg: Dp
        get() = 16.dp


    // /Layout/Gap-xl/
    val layoutGapXl: Dp
        get() = 16.dp


    // /Layout/Gap-xxl/
    val layoutGapXxl: Dp
        get() = 16.dp


    // /Layout/Arrow/Padding-horizontal/
    val layoutArrowPaddingHorizontal: Dp
        get() = 16.dp
}
