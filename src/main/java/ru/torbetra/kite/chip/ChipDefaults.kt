package ru.torbetra.kite.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Default values for chip
 */
public object ChipDefaults {
    /**
     * A [BorderStroke] for chip
     *
     * @param color [Color] for the border
     */
    @Composable
    public fun border(color: Color): BorderStroke {
        // The border width comes from the chip row tokens of the current provider, so only the
        // color is chosen by the caller.
        val componentTokens = LocalComponentTokenProvider.current
        return BorderStroke(
            width = componentTokens.chipRowTokens.layoutChipCommonBorderWidth,
            color = color,
        )
    }
}
