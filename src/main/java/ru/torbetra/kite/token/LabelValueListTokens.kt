/*
 * Supplies spacing values in Dp for a label-value list as interface properties with default
 * getters, so an implementer inherits every value and may override any one. The vertical padding
 * entries form a grid of three sizes by four contrasts, and only four of the twelve are non-zero.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface LabelValueListTokens {
    val layoutControlGap: Dp get() = 0.dp

    val layoutControlPaddingVertical: Dp get() = 0.dp

    val layoutDefaultGap: Dp get() = 0.dp

    /**
     * Large contrast gives 2 dp in the Large and Medium sizes; only the Medium size also gives 1
     * dp, for Medium and Small contrast.
     */
    val layoutDefaultPaddingVerticalSizeLargeContrastLarge: Dp get() = 2.dp

    val layoutDefaultPaddingVerticalSizeLargeContrastMedium: Dp get() = 0.dp

    val layoutDefaultPaddingVerticalSizeLargeContrastPlain: Dp get() = 0.dp

    val layoutDefaultPaddingVerticalSizeLargeContrastSmall: Dp get() = 0.dp

    val layoutDefaultPaddingVerticalSizeMediumContrastLarge: Dp get() = 2.dp

    val layoutDefaultPaddingVerticalSizeMediumContrastMedium: Dp get() = 1.dp

    val layoutDefaultPaddingVerticalSizeMediumContrastPlain: Dp get() = 0.dp

    val layoutDefaultPaddingVerticalSizeMediumContrastSmall: Dp get() = 1.dp

    val layoutDefaultPaddingVerticalSizeSmallContrastLarge: Dp get() = 0.dp

    val layoutDefaultPaddingVerticalSizeSmallContrastMedium: Dp get() = 0.dp

    val layoutDefaultPaddingVerticalSizeSmallContrastPlain: Dp get() = 0.dp

    val layoutDefaultPaddingVerticalSizeSmallContrastSmall: Dp get() = 0.dp
}
