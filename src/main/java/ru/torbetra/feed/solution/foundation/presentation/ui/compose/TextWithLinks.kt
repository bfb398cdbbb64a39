/*
 * Shows text in which each link key becomes a link-coloured, clickable span and passes the tapped
 * span's URL to onLinkClick. The builder appends the whole text, then marks each key it finds with
 * a URL annotation and style. A remembered handler maps a tap's character offset back to that
 * annotation.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.solution.foundation.presentation.model.TextLinkUiModel

/**
 * Marked composable only so it can read the theme's link colour; annotation and style both cover
 * start inclusive to end exclusive.
 */
@Composable
private fun AnnotatedString.Builder.StyledUrl(start: Int, end: Int, url: String) {
    addUrlAnnotation(UrlAnnotation(url), start, end)
    addStyle(style = SpanStyle(color = TutuTheme.colors.link), start, end)
}

@Composable
@Preview
private fun TextWithLinks() {
    // Here "link1" is found at index 15, giving span 15 to 20, and "link2" gives 25 to 30.
    TextWithLinks(
        text = "Some text with link1 and link2",
        links = persistentListOf(
            TextLinkUiModel(key = "link1", url = "https://link1.url"),
            TextLinkUiModel(key = "link2", url = "https://link2.url")
        ),
        onLinkClick = {}
    )
}

@Composable
internal fun TextWithLinks(
    text: String,
    links: ImmutableList<TextLinkUiModel>,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    val annotatedString = buildAnnotatedString {
        append(text)
        // indexOf marks only the first match of each key; a key missing from the text returns -1
        // and gets no span.
        links.forEach { link ->
            val linkStart = text.indexOf(link.key)
            if (linkStart >= 0) StyledUrl(linkStart, linkStart + link.key.length, link.url)
        }
    }

    // Querying with start equal to end returns annotations covering that offset; a tap outside
    // every link does nothing, and where spans overlap the first one wins.
    val onTextLayout = remember(annotatedString, onLinkClick) {
        { offset: Int ->
            annotatedString.getUrlAnnotations(
                start = offset,
                end = offset,
            ).firstOrNull()?.let { annotation ->
                onLinkClick(annotation.item.url)
            }
        }
    }

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onClick = { onTextLayout(it) },
    )
}
