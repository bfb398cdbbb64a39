/*
 * Provides FlexButton's layout defaults and its disabled-content colour. Sizes 500 and 600 share a
 * 4.dp gap and differ only in minimum height, 20.dp versus 24.dp.
 */
package ru.torbetra.kite.token

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Design tokens for FlexButton component
 * Sections: Layout, Color
 */

// Layout
@Stable
internal interface FlexButtonTokens {
    val layout500Gap get() = 4.dp
    val layout500MinHeight get() = 20.dp
    val layout600Gap get() = 4.dp
    val layout600MinHeight get() = 24.dp

    // Color
    val colorLightContentDisabled get() = Color(125, 130, 160)
    val colorDarkContentDisabled get() = Color(112, 116, 149)
}
