/*
 * Picks the close button icon color from the current token provider: the light-background token
 * when the color scheme equals ColorScheme.Light, and the dark-background token for any other
 * scheme.
 */
package ru.torbetra.kite.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.token.LocalComponentTokenProvider

object CloseButtonDefaults {

    val iconColor: Color
        @Composable
        @ReadOnlyComposable
        get() = LocalComponentTokenProvider.current.closeButtonTokens.run {
            if (LocalColorScheme.current == ColorScheme.Light) {
                colorLightBackgroundDefault
            } else {
                colorDarkBackgroundDefault
            }
        }
}
