package ru.torbetra.kite.button

import androidx.compose.foundation.Indication
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.Colors
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.indication.background
import ru.torbetra.kite.shape.SquircledCornerShape
import ru.torbetra.kite.text.link
import ru.torbetra.kite.token.LocalComponentTokenProvider

internal object FlexButtonDefaults {

    /**
     * A single shared instance is the default for every flex button.
     */
    val indication: Indication =
        background(shape = SquircledCornerShape(8.dp), paddings = PaddingValues(horizontal = 4.dp))

    /**
     * Creates a [FlexButtonColors] for a flex button with the link color as its [content][FlexButtonColors.contentColor] color.
     */
    @Composable
    fun colors(): FlexButtonColors = KiteTheme.colors.defaultFlexButtonColors

    /**
     * Creates a [FlexButtonColors] for this flex button with the link color as its [content][FlexButtonColors.contentColor] color.
     *
     * @param contentColor The content color of this flex button.
     * @param disabledContentColor The content color of this flex button when enabled is `false`.
     */
    @Composable
    fun colors(
        contentColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): FlexButtonColors =
        KiteTheme.colors.defaultFlexButtonColors.copy(contentColor, disabledContentColor)

    /**
     * Cached under "FlexButtonColors" in componentColorsCache, so the first read fixes the
     * disabled color for the scheme current at that moment. Later reads return the cached value
     * whatever LocalColorScheme is then.
     */
    @get:Composable
    val Colors.defaultFlexButtonColors: FlexButtonColors
        get() = componentColorsCache.getOrPut("FlexButtonColors") {
            val tokens = LocalComponentTokenProvider.current.flexButtonTokens
            FlexButtonColors(
                contentColor = link,
                disabledContentColor = if (LocalColorScheme.current == ColorScheme.Light) {
                    tokens.colorLightContentDisabled
                } else {
                    tokens.colorDarkContentDisabled
                },
            )
        } as FlexButtonColors
}
