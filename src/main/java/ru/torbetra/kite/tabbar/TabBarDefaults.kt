/*
 * Supplies default tab bar styling from composition locals: a background color picked from the tab
 * bar tokens by the current color scheme, and system-bar insets restricted to the sides and
 * bottom.
 */
package ru.torbetra.kite.tabbar

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.layout.systemBarsForVisualComponents
import ru.torbetra.kite.token.LocalComponentTokenProvider

public object TabBarDefaults {
    public val backgroundColor: Color
        @Composable
        get() {
            val tokens = LocalComponentTokenProvider.current.tabBarTokens
            // Light is detected only by equality with ColorScheme.Light. Every other scheme gets the
            // dark background.
            val isLight = LocalColorScheme.current == ColorScheme.Light

            return if (isLight) tokens.colorLightBackground
            else tokens.colorDarkBackground
        }

    /**
     * The top side is dropped, so only horizontal and bottom system-bar space is applied as
     * insets.
     */
    public val windowInsets: WindowInsets
        @Composable
        get() = WindowInsets.systemBarsForVisualComponents
            .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
}
