/*
 * Supplies the tooltip's default timing, shared mutex, padding and colors. Each color getter reads
 * the current component tokens and color scheme from composition locals, so it can only be called
 * during composition. The Light scheme selects the light tokens, and every other scheme selects
 * the dark ones. listColors builds on contentColor, and dismissActionColor reuses the close
 * button's icon color.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.button.CloseButtonDefaults
import ru.torbetra.kite.cell.LabelValueListColors
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Default values for [Tooltip].
 */
public object TooltipDefaults {

    /**
     * Default duration of the presence of a tooltip on screen.
     */
    public const val DURATION: Long = 1500

    /**
     * A single instance shared by every caller of this object. MutatorMutex lets only one mutate
     * block run at a time, and a new call cancels the one already running.
     */
    public val GlobalMutatorMutex: MutatorMutex = MutatorMutex()

    /**
     * Maps only the main horizontal and vertical paddings into symmetric PaddingValues; the tip
     * paddings are not used here.
     */
    internal fun contentPadding(layoutParams: TooltipLayoutParams): PaddingValues {
        return PaddingValues(
            horizontal = layoutParams.paddingHorizontal,
            vertical = layoutParams.paddingVertical,
        )
    }

    /**
     * Default container [Color] for the tooltip.
     */
    public val color: Color
        @Composable
        @ReadOnlyComposable
        get() {
            val tokens = LocalComponentTokenProvider.current.tooltipTokens
            val colorScheme = LocalColorScheme.current

            // Any scheme other than ColorScheme.Light falls through to the dark token.
            return if (colorScheme == ColorScheme.Light) {
                tokens.colorLightBackground
            } else {
                tokens.colorDarkBackground
            }
        }

    /**
     * Default content [Color] for the tooltip.
     */
    public val contentColor: Color
        @Composable
        @ReadOnlyComposable
        get() {
            val tokens = LocalComponentTokenProvider.current.tooltipTokens
            val colorScheme = LocalColorScheme.current

            return if (colorScheme == ColorScheme.Light) {
                tokens.colorLightLabelText
            } else {
                tokens.colorDarkLabelText
            }
        }

    /**
     * Default dismiss action content color for the tooltip.
     */
    public val dismissActionColor: Color
        @Composable
        @ReadOnlyComposable
        get() = CloseButtonDefaults.iconColor

    /**
     * Default colors for the tooltip info list.
     *
     * @see LabelValueListColors
     */
    public val listColors: LabelValueListColors
        @Composable
        @ReadOnlyComposable
        get() {
            val tokens = LocalComponentTokenProvider.current.tooltipTokens
            // Labels share contentColor, while values take the subtitle token that matches the
            // current scheme.
            return LabelValueListColors(
                primaryLabelColor = contentColor,
                primaryValueColor = if (LocalColorScheme.current == ColorScheme.Light) {
                    tokens.colorLightSubtitleText
                } else {
                    tokens.colorDarkSubtitleText
                },
            )
        }
}
