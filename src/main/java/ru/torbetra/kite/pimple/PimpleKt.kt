/*
 * Draws a fixed-height rounded badge. Its size, padding, corner radius and text style come from
 * the layout params of the chosen size, and its colors come from pimple tokens. The Light color
 * scheme picks the light token pair, and any other scheme picks the dark pair. The size defaults
 * to whatever LocalPimpleSize provides, and the label is drawn only when that size's params carry
 * a text style.
 */
package ru.torbetra.kite.pimple

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.shape.SquircledCornerShape
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Composables with no provider in scope get _500.
 */
val LocalPimpleSize: ProvidableCompositionLocal<PimpleSize> = compositionLocalOf { PimpleSize._500 }

/**
 * @param modifier Modifiers that will be applied to the rendered element.
 * @param size Pimple size corresponds to the Pimple value and label size.
 * @param label Text displayed on the label.
 */
@Composable
fun Pimple(
    modifier: Modifier = Modifier,
    size: PimpleSize = LocalPimpleSize.current,
    label: String? = null,
) {
    val layoutParams = size.layoutParams
    val pimpleTokens = LocalComponentTokenProvider.current.pimpleTokens

    // Required constraints override the parent's. Width has a minimum but no maximum, so a longer
    // label widens the badge while its height stays pinned to the size token.
    Box(
        modifier = modifier
            .requiredSizeIn(
                minWidth = layoutParams.size,
                minHeight = layoutParams.size,
                maxHeight = layoutParams.size,
            )
            .background(
                if (LocalColorScheme.current == ColorScheme.Light) {
                    pimpleTokens.colorLightBackground
                } else {
                    pimpleTokens.colorDarkBackground
                },
                shape = SquircledCornerShape(layoutParams.borderRadius),
            )
            .padding(
                start = layoutParams.paddingHorizontal,
                end = layoutParams.paddingHorizontal,
                bottom = layoutParams.paddingBottom,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        val textStyle = layoutParams.textStyle

        // Size _100 has a null text style, so any label passed with it is skipped and only the
        // background shape is drawn.
        if (!label.isNullOrEmpty() && textStyle != null) {
            Text(
                text = label,
                modifier = Modifier.align(Alignment.Center),
                color = if (LocalColorScheme.current == ColorScheme.Light) {
                    pimpleTokens.colorLightLabel
                } else {
                    pimpleTokens.colorDarkLabel
                },
                style = textStyle,
            )
        }
    }
}
