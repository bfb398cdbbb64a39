/*
 * Supplies default content padding and window insets for the main layout, both read from the
 * current composition so they follow the active token provider.
 */
package ru.torbetra.kite.mainlayout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import ru.torbetra.kite.layout.systemBarsForVisualComponents
import ru.torbetra.kite.token.LocalComponentTokenProvider

object MainLayoutDefaults {

    /**
     * Only the left and right sides get the token margin, while top and bottom stay zero.
     */
    val contentAdditionalPaddings: PaddingValues
        @Composable @ReadOnlyComposable
        get() = PaddingValues(
            horizontal = LocalComponentTokenProvider.current.mainLayoutTokens.layoutMarginHorizontalXs,
        )

    val contentWindowInsets: WindowInsets
        @Composable
        get() = WindowInsets.systemBarsForVisualComponents

}
