package ru.torbetra.kite.text

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.Colors
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.token.LinkTokens

/** Text style of [Text] where none is passed. */
val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = compositionLocalOf { TextDefaults.style }

/** Line limit of [Text] where none is passed. */
val LocalTextMaxLines: ProvidableCompositionLocal<Int> = compositionLocalOf { Int.MAX_VALUE }

/** Overflow of [Text] where none is passed. */
val LocalTextOverflow: ProvidableCompositionLocal<TextOverflow> = compositionLocalOf { TextOverflow.Clip }

/** Typography style merged onto the text style of [Text] where none is passed. */
val LocalTypographyStyle: ProvidableCompositionLocal<TypographyStyle> =
    compositionLocalOf { TypographyStyle.Unspecified }

/** The annotated string being drawn, so that an [InlineTextIcon] takes the colour of its span. */
internal val LocalAnnotatedString: ProvidableCompositionLocal<AnnotatedString> =
    compositionLocalOf { EmptyAnnotatedString }

private object DefaultLinkTokens : LinkTokens

/** Colour of a link in the current colour scheme. */
val Colors.link: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalColorScheme.current == ColorScheme.Light) {
        DefaultLinkTokens.colorLightEnabledPrimary
    } else {
        DefaultLinkTokens.colorDarkEnabledPrimary
    }

/**
 * Kite text. The colour is [color], else the colour of [style], else [LocalContentColor], else
 * [TextDefaults.color]; [typographyStyle] is merged onto [style].
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    typographyStyle: TypographyStyle = LocalTypographyStyle.current,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = LocalTextOverflow.current,
    maxLines: Int = LocalTextMaxLines.current,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    BasicText(
        text = text,
        modifier = modifier,
        style = textStyle(style, typographyStyle, color, textAlign, textDecoration),
        onTextLayout = onTextLayout,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
    )
}

/** [Text] for an annotated string; [inlineContent] holds the icons that it places (see [InlineTextIcon]). */
@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    typographyStyle: TypographyStyle = LocalTypographyStyle.current,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = LocalTextOverflow.current,
    maxLines: Int = LocalTextMaxLines.current,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    CompositionLocalProvider(LocalAnnotatedString provides text) {
        BasicText(
            text = text,
            modifier = modifier,
            style = textStyle(style, typographyStyle, color, textAlign, textDecoration),
            onTextLayout = onTextLayout,
            overflow = overflow,
            maxLines = maxLines,
            minLines = minLines,
            inlineContent = inlineContent,
        )
    }
}

/**
 * Text in a semantic [style] with the style's vertical paddings; [hasExtraPaddingTop] adds the
 * style's extra top padding.
 */
@Composable
fun SemanticText(
    text: String,
    modifier: Modifier = Modifier,
    hasExtraPaddingTop: Boolean = false,
    color: Color = Color.Unspecified,
    style: SemanticTextStyle = SemanticTextStyle.ParagraphM,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = LocalTextOverflow.current,
    maxLines: Int = LocalTextMaxLines.current,
    minLines: Int = 1,
) {
    val params = style.layoutParams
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

@Composable
@ReadOnlyComposable
private fun textStyle(
    style: TextStyle,
    typographyStyle: TypographyStyle,
    color: Color,
    textAlign: TextAlign?,
    textDecoration: TextDecoration?,
): TextStyle = typographyStyle.apply(style).merge(
    color = color.takeOrElse { style.color.takeOrElse { LocalContentColor.current.takeOrElse { TextDefaults.color } } },
    textAlign = textAlign ?: TextAlign.Unspecified,
    textDecoration = textDecoration,
)
