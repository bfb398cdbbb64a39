/*
 * Supplies the nav bar's default background colour and window insets. Both are resolved from
 * composition locals, so they must be read inside a composable.
 */
package ru.torbetra.kite.navbar

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.layout.systemBarsForVisualComponents
import ru.torbetra.kite.token.LocalComponentTokenProvider

object NavBarDefaults {

    /**
     * The default background color of the nav bar for the current color scheme.
     */
    val backgroundColor: Color
        @Composable get() {
            val tokens = LocalComponentTokenProvider.current.navBarTokens
            val colorScheme = LocalColorScheme.current

            // Only the Light scheme picks the light token; any other scheme falls through to the
            // dark background.
            return if (colorScheme == ColorScheme.Light) {
                tokens.colorLightBackground
            } else {
                tokens.colorDarkBackground
            }
        }

    val windowInsets: WindowInsets
        /**
         * Keeps only the horizontal and top sides of the system bar insets, so the bottom side
         * contributes zero.
         */
        @Composable get() = WindowInsets
            .systemBarsForVisualComponents
            .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
}
