/*
 * Draws plain text in a theme colour and a style provider's text style. FeedbackText only forwards
 * to SliderMessageText, which keeps start alignment unless a caller asks for another.
 */
package xyz.dramenia.ui

import android.graphics.Typeface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Plain text in a theme colour and text style.
 */
@Composable
internal fun FeedbackText(
    text: String,
    modifier: Modifier = Modifier,
    color: FeedbackColor,
    font: StyleProvider,
) {
    SliderMessageText(text, modifier, font, color)
}

/**
 * Plain text in a text style and theme colour, aligned as asked.
 */
@Composable
internal fun SliderMessageText(
    text: String,
    modifier: Modifier,
    font: StyleProvider,
    color: FeedbackColor,
    textAlign: TextAlign = TextAlign.Start,
) {
    // The provider's pixel value is used directly as the sp size, and its typeface is derived from
    // the platform default, so a bold provider gives bold default text.
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = color.toColor(),
            fontSize = font.dimension.pixels().sp,
            fontFamily = FontFamily(font.applyTypeface(Typeface.DEFAULT)),
            textAlign = textAlign,
        ),
    )
}
