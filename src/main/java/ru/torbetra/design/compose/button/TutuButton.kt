/*
 * Scopes a button so its label uses a size's text style and its icons that size's icon size.
 */
package ru.torbetra.design.compose.button

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import ru.torbetra.design.compose.icon.LocalIconSize

/**
 * Provides the text style and icon size of [size] to [button].
 */
@Composable
inline fun SingleLineTutuButton(
    size: TutuButtonSize,
    crossinline button: @Composable () -> Unit,
) {
    // Copies the current typography and replaces only the button style, which Material buttons
    // apply to their text.
    MaterialTheme(
        typography = MaterialTheme.typography.copy(
            button = size.textStyle
        )
    ) {
        CompositionLocalProvider(LocalIconSize provides size.iconSize) {
            button.invoke()
        }
    }
}
