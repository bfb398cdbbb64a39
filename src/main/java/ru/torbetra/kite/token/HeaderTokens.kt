/*
 * Supplies a header's background color for the Light and Dark themes and two parallel sets of
 * layout sizes, Medium and XSmall, as constant interface defaults that implementers may override
 * one at a time. The two sets use matching names after their prefix and differ in only three
 * values.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface HeaderTokens {
    // region Color
    val colorLightBackground: Color
        get() = Color(0xFFFFFFFF)

    val colorDarkBackground: Color
        get() = Color(0xFF33364D)
    // endregion

    // region Layout / Medium
    val layoutMediumLayoutMinHeight: Dp
        get() = 64.dp

    /**
     * Medium and XSmall differ only in minimum height (64 vs 0 dp), top padding (8 vs 0 dp) and
     * badge container bottom padding (6 vs 10 dp). Every other pair is equal.
     */
    val layoutMediumLogoContainerHeight: Dp
        get() = 48.dp

    val layoutMediumLayoutPaddingTop: Dp
        get() = 8.dp

    val layoutMediumLogoContainerGap: Dp
        get() = 8.dp

    val layoutMediumButtonContainerGap: Dp
        get() = 16.dp

    val layoutMediumLinksProductGap: Dp
        get() = 28.dp

    val layoutMediumLinksProductHeight: Dp
        get() = 48.dp

    val layoutMediumSeparatorHeight: Dp
        get() = 28.dp

    val layoutMediumLinksButtonsContainerHeight: Dp
        get() = 48.dp

    val layoutMediumLinksButtonsContainerGap: Dp
        get() = 24.dp

    val layoutMediumLogoContainerBadgeContainerPaddingBottom: Dp
        get() = 6.dp
    // endregion

    // region Layout / XSmall
    val layoutXSmallLayoutMinHeight: Dp
        get() = 0.dp

    /**
     * A 0 dp minimum height sets no lower bound at all, and XSmall's top padding is also 0 dp
     * where Medium uses 8 dp.
     */
    val layoutXSmallLogoContainerHeight: Dp
        get() = 48.dp

    val layoutXSmallLayoutPaddingTop: Dp
        get() = 0.dp

    val layoutXSmallLogoContainerGap: Dp
        get() = 8.dp

    val layoutXSmallButtonContainerGap: Dp
        get() = 16.dp

    val layoutXSmallLinksProductGap: Dp
        get() = 28.dp

    val layoutXSmallLinksProductHeight: Dp
        get() = 48.dp

    val layoutXSmallSeparatorHeight: Dp
        get() = 28.dp

    val layoutXSmallLinksButtonsContainerHeight: Dp
        get() = 48.dp

    val layoutXSmallLinksButtonsContainerGap: Dp
        get() = 24.dp

    /**
     * At 10 dp against Medium's 6 dp, this is the one value where XSmall is larger than Medium.
     */
    val layoutXSmallLogoContainerBadgeContainerPaddingBottom: Dp
        get() = 10.dp
    // endregion
}
