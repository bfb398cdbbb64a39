/*
 * Holds the footer's spacing and background defaults. The main block gap depends on the breakpoint
 * suffix: Xs and Sm use 16.dp, while Md through Xxl use 64.dp. The light and dark backgrounds are
 * the same colour, so the footer looks the same in either theme.
 */
package ru.torbetra.kite.token

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Design tokens for Footer
 * Sections: Layout, Color
 */

// Layout
@Stable
internal interface FooterTokens {
    val layoutFooterGap get() = 16.dp
    val layoutFooterPaddingVertical get() = 32.dp
    val layoutAppGap get() = 8.dp
    val layoutAppBlockGap get() = 8.dp
    val layoutSocialContainerPaddingTop get() = 4.dp
    val layoutLinksGap get() = 32.dp
    val layoutColGroupGap get() = 16.dp
    val layoutMainBlockGapMd get() = 64.dp
    val layoutMainBlockGapLg get() = 64.dp
    val layoutMainBlockGapXl get() = 64.dp
    val layoutMainBlockGapXxl get() = 64.dp
    val layoutMainBlockGapSm get() = 16.dp
    val layoutMainBlockGapXs get() = 16.dp

    // Color
    val colorLightBackground get() = Color(0x0D, 0x0B, 0x68)
    val colorDarkBackground get() = Color(0x0D, 0x0B, 0x68)
}
