/*
 * Builds the dropdown position provider in composition. It converts the fixed 48 dp window margin
 * and the anchor spacing to pixels, and caches the provider until density or spacing changes.
 */
@file:JvmName("DropdownPositionProviderKt")

package ru.torbetra.kite.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider

internal val DropdownVerticalMargin = 48.dp

@Composable
internal fun rememberDropdownPositionProvider(
    anchorSpacing: Dp = DropdownDefaults.anchorSpacing,
): PopupPositionProvider {
    val density = LocalDensity.current
    return remember(density, anchorSpacing) {
        DropdownPositionProvider(
            with(density) { DropdownVerticalMargin.roundToPx() },
            with(density) { anchorSpacing.roundToPx() },
        )
    }
}
