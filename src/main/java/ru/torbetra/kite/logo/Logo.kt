/*
 * Draws a two-part logo by measuring two text strings separately and painting them side by side on
 * one Canvas. Each part takes its own color from the logo tokens, picked by the current color
 * scheme. The measured layouts are cached per style. The canvas is sized to exactly fit both
 * parts, and the right part starts where the left part ends.
 */
package ru.torbetra.kite.logo

import android.annotation.SuppressLint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.DpSize
import kotlin.math.max
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.token.LocalComponentTokenProvider
import ru.torbetra.kite.token.TypographyTokens

@Composable
fun Logo(
    @SuppressLint("ComposeModifierMissing") modifier: Modifier = Modifier,
    style: TextStyle = TypographyTokens.big700,
) {
    val measurer = rememberTextMeasurer()
    // The layouts are re-measured only when the style changes.
    val leftLayout = remember(style) { measurer.measure(LEFT, style) }
    val rightLayout = remember(style) { measurer.measure(RIGHT, style) }
    val logoTokens = LocalComponentTokenProvider.current.logoTokens
    val colorScheme = LocalColorScheme.current

    // Any scheme other than Light falls back to the dark tokens, and the same holds for the right
    // color below.
    val leftTextColor = when (colorScheme) {
        ColorScheme.Light -> logoTokens.colorLightDefaultPrimaryLeft
        else -> logoTokens.colorDarkDefaultPrimaryLeft
    }

    val rightTextColor = when (colorScheme) {
        ColorScheme.Light -> logoTokens.colorLightDefaultPrimaryRight
        else -> logoTokens.colorDarkDefaultPrimaryRight
    }

    val density = LocalDensity.current
    // The width is the sum of the two pixel widths and the height is the taller of the two,
    // converted to dp. For example, widths of 40px and 60px at density 2 give 50dp.
    val canvasSize = remember(style, density) {
        DpSize(
            width = with(density) { (leftLayout.size.width + rightLayout.size.width).toDp() },
            height = with(density) { max(leftLayout.size.height, rightLayout.size.height).toDp() },
        )
    }

    // requiredSize forces this exact size even if the parent's constraints differ.
    Canvas(
        modifier = modifier.requiredSize(canvasSize),
        onDraw = {
            drawText(
                textLayoutResult = leftLayout,
                color = leftTextColor,
            )
            drawText(
                textLayoutResult = rightLayout,
                color = rightTextColor,
                topLeft = Offset(leftLayout.size.width.toFloat(), 0f),
            )
        }
    )
}

private val LEFT = AnnotatedString("\uE601")
private val RIGHT = AnnotatedString("\uE602")
