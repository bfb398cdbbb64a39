package ru.torbetra.kite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import ru.torbetra.kite.color.Colors
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.color.LocalContent
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.color.LocalStyle

/**
 * Object for accessing theme getters of the current theme and primary colors.
 */
@Stable
public object KiteTheme {

    /**
     * Returns a current [Colors] based on the current tokens for a specific [Content].
     */
    public val colors: Colors
        /**
         * Builds a new Colors from five composition locals on every read, so a change to any of
         * them shows up here. Nothing is remembered between reads.
         */
        @Composable
        @ReadOnlyComposable get() = Colors(
            colorScheme = LocalColorScheme.current,
            style = LocalStyle.current,
            contrast = LocalContrast.current,
            content = LocalContent.current,
            wlConfig = LocalWhiteLabelConfiguration.current
        )
}
