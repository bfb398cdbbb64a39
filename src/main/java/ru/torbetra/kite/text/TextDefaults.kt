package ru.torbetra.kite.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.token.TypographyTokens

/**
 * Contains default color and style for [Text] component
 */
public object TextDefaults {

    /**
     * The default text color retrieved from [KiteTheme.colors].contentNeutralPrimary.
     */
    public val color: Color
        /**
         * Read from the current theme on every access, so the color follows theme changes. This is
         * why it is a composable getter and not a stored value.
         */
        @Composable
        @ReadOnlyComposable
        get() = KiteTheme.colors.contentNeutralPrimary

    /**
     * The default text style used in Text components.
     */
    internal val style: TextStyle = TypographyTokens.text500
}
