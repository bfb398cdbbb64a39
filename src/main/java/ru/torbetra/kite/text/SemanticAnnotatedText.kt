/*
 * Renders annotated text with the spacing and text style of a semantic style. The style's layout
 * params supply the text style and the vertical padding, while overflow and max lines default to
 * composition locals.
 */
package ru.torbetra.kite.text

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * [SemanticText] for an [AnnotatedString] (spans and links), with the same paddings and style.
 */
@Composable
fun SemanticText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    hasExtraPaddingTop: Boolean = false,
    color: Color = Color.Unspecified,
    style: SemanticTextStyle = SemanticTextStyle.ParagraphM,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = LocalTextOverflow.current,
    maxLines: Int = LocalTextMaxLines.current,
    minLines: Int = 1,
) {
    // The extra top padding adds to the base. For example, a paddingTop of 8.dp and a
    // paddingTopExtra of 4.dp give 12.dp when hasExtraPaddingTop is true. The bottom has no extra
    // part.
    val params = style.layoutParams
    // The padding is appended after the caller's modifier, so it sits inside any background or
    // size the caller set.
    Text(
        text = text,
        modifier = modifier.padding(
            top = params.paddingTop + if (hasExtraPaddingTop) params.paddingTopExtra else 0.dp,
            bottom = params.paddingBottom,
        ),
        color = color,
        style = params.textStyle,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
    )
}
