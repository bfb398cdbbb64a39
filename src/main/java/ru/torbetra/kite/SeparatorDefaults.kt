package ru.torbetra.kite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Object to hold defaults used by [HorizontalSeparator] and [VerticalSeparator]
 */
@Stable
public object SeparatorDefaults {
    /**
     * Default color for a separator line, using [Colors.borderNeutralSecondary].
     */
    public val color: Color
        /**
         * Read through KiteTheme.colors at each call, so a separator follows the nearest provided
         * scheme, style, contrast and content.
         */
        @Composable
        @ReadOnlyComposable
        get() = KiteTheme.colors.borderNeutralSecondary
}
