/*
 * Holds Dropdown's default layout sizes and light and dark colours as interface getters, which
 * implementers keep unless they override them. Inner padding grows 4, 8, 12 dp across sizes 500,
 * 600 and 700, while the radius goes 4, 4, 8 dp.
 */
package ru.torbetra.kite.token

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Design tokens for Dropdown
 * Sections: Layout, Color
 */

// Layout
@Stable
internal interface DropdownTokens {
    val layoutCommonGap get() = 4.dp
    val layoutCommonPaddingHorizontal get() = 8.dp
    val layoutCommonPaddingVertical get() = 8.dp
    val layout500InnerPaddingHorizontal get() = 4.dp
    val layout500InnerRadius get() = 4.dp
    val layout600InnerPaddingHorizontal get() = 8.dp
    val layout600InnerRadius get() = 4.dp
    val layout700InnerPaddingHorizontal get() = 12.dp
    val layout700InnerRadius get() = 8.dp

    // Color
    val colorLightBackground get() = Color(255, 255, 255)
    /**
     * The hex and decimal literals use the same Int overload: each channel is 0 to 255, and alpha
     * is left opaque.
     */
    val colorDarkBackground get() = Color(0x2E, 0x32, 0x47)
    val colorLightItemHover get() = Color(245, 245, 249)
    val colorDarkItemHover get() = Color(73, 77, 106)
}
