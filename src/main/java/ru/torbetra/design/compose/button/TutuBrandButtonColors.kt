/*
 * Contract for button color providers, where the content color is returned as Compose State chosen
 * by the enabled flag.
 */
package ru.torbetra.design.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Immutable
public interface TutuBrandButtonColors {
    @Composable
    public fun contentColor(enabled: Boolean): State<Color>
}
