/*
 * Holds badge dimensions for five size steps, 50 to 400, as overridable interface defaults. Each
 * step gives a minimum height, three horizontal paddings picked by badge style (curvy, default,
 * icon-only), a content gap and a corner radius. A second group gives label padding for each step.
 * The values are constants, and nothing is stored between reads.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface BadgeTokens {

    // /Layout/Size50/
    val layoutLayout50MinHeight: Dp
        get() = 18.dp

    /**
     * Within every step, curvy padding is at least the default padding, and the default padding is
     * at least the icon-only padding. For example, step 300 gives 8, 6 and 4. At step 200 the
     * default and icon-only paddings are equal, both 4.
     */
    val layoutLayout50PaddingHorizontalCurvy: Dp
        get() = 4.dp

    val layoutLayout50PaddingHorizontalDefault: Dp
        get() = 2.dp

    val layoutLayout50PaddingHorizontalIconOnly: Dp
        get() = 1.dp

    /**
     * The gap is 0 for every step below 400. Only step 400 separates badge content, by 2.
     */
    val layoutLayout50Gap: Dp
        get() = 0.dp

    /**
     * Minimum height grows 18, 20, 24, 28, 32 across the steps. The radius stays at 6 up to step
     * 200, then rises to 8 and 10.
     */
    val layoutLayout50BorderRadius: Dp
        get() = 6.dp


    // /Layout/Size100/
    val layoutLayout100MinHeight: Dp
        get() = 20.dp

    val layoutLayout100PaddingHorizontalCurvy: Dp
        get() = 6.dp

    val layoutLayout100PaddingHorizontalDefault: Dp
        get() = 4.dp

    val layoutLayout100PaddingHorizontalIconOnly: Dp
        get() = 2.dp

    val layoutLayout100Gap: Dp
        get() = 0.dp

    val layoutLayout100BorderRadius: Dp
        get() = 6.dp


    // /Layout/Size200/
    val layoutLayout200MinHeight: Dp
        get() = 24.dp

    val layoutLayout200PaddingHorizontalCurvy: Dp
        get() = 6.dp

    val layoutLayout200PaddingHorizontalDefault: Dp
        get() = 4.dp

    val layoutLayout200PaddingHorizontalIconOnly: Dp
        get() = 4.dp

    val layoutLayout200Gap: Dp
        get() = 0.dp

    val layoutLayout200BorderRadius: Dp
        get() = 6.dp


    // /Layout/Size300/
    val layoutLayout300MinHeight: Dp
        get() = 28.dp

    val layoutLayout300PaddingHorizontalCurvy: Dp
        get() = 8.dp

    val layoutLayout300PaddingHorizontalDefault: Dp
        get() = 6.dp

    val layoutLayout300PaddingHorizontalIconOnly: Dp
        get() = 4.dp

    val layoutLayout300Gap: Dp
        get() = 0.dp

    val layoutLayout300BorderRadius: Dp
        get() = 8.dp


    // /Layout/Size400/
    val layoutLayout400MinHeight: Dp
        get() = 32.dp

    val layoutLayout400PaddingHorizontalCurvy: Dp
        get() = 10.dp

    val layoutLayout400PaddingHorizontalDefault: Dp
        get() = 8.dp

    val layoutLayout400PaddingHorizontalIconOnly: Dp
        get() = 6.dp

    val layoutLayout400Gap: Dp
        get() = 2.dp

    val layoutLayout400BorderRadius: Dp
        get() = 10.dp


    // /Layout/Label/Size50/
    val layoutLabel50PaddingBottom: Dp
        get() = 1.dp

    val layoutLabel50PaddingHorizontal: Dp
        get() = 2.dp


    // /Layout/Label/Size100/
    val layoutLabel100PaddingBottom: Dp
        get() = 1.dp

    val layoutLabel100PaddingHorizontal: Dp
        get() = 2.dp


    // /Layout/Label/Size200/
    val layoutLabel200PaddingBottom: Dp
        get() = 1.dp

    val layoutLabel200PaddingHorizontal: Dp
        get() = 2.dp


    // /Layout/Label/Size300/
    val layoutLabel300PaddingBottom: Dp
        get() = 2.dp

    val layoutLabel300PaddingHorizontal: Dp
        get() = 2.dp


    // /Layout/Label/Size400/
    val layoutLabel400PaddingBottom: Dp
        get() = 2.dp

    val layoutLabel400PaddingHorizontal: Dp
        get() = 2.dp
}
