package ru.torbetra.foundation.ext

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat

/**
 * Добавляет аннотации в [AnnotatedString.Builder]
 */
private fun AnnotatedString.Builder.addAnnotations(span: Any, start: Int, end: Int, onLinkClicked: (String) -> Unit) {
      when (span) {
            is URLSpan -> {
                  // Because a listener is set, Compose calls it on click instead of opening the
                  // URL itself.
                  addLink(
                      url =
                          LinkAnnotation.Url(
                              url = span.url,
                              linkInteractionListener = LinkInteractionListener { onLinkClicked(span.url) },
                          ),
                      start = start,
                      end = end,
                  )
            }
      }
}

/**
 * Создает [SpanStyle] для заданных параметров спана
 */
private fun createSpan(span: Any, linkColor: Color = Color.Unspecified): SpanStyle {
      // Spans with no visual mapping get an empty SpanStyle, which leaves the text unchanged.
      return when (span) {
            is StyleSpan -> {
                  // NORMAL explicitly resets weight and style so it can override an outer bold or
                  // italic span. BOLD and ITALIC set only their own attribute, so bold text inside
                  // italic text (or the reverse) keeps both.
                  when (span.style) {
                        Typeface.NORMAL ->
                              SpanStyle(fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal)

                        Typeface.BOLD ->
                              SpanStyle(fontWeight = FontWeight.Bold)

                        Typeface.ITALIC ->
                              SpanStyle(fontStyle = FontStyle.Italic)

                        Typeface.BOLD_ITALIC ->
                              SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)

                        else ->
                              SpanStyle()
                  }
            }

            is StrikethroughSpan -> SpanStyle(textDecoration = TextDecoration.LineThrough)

            is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)

            is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))

            is URLSpan -> SpanStyle(color = linkColor)

            else -> SpanStyle()
      }
}

/**
 * Возвращает URL аннотации по указанному [offset]
 * либо `null`, если аннотации с таким смещением нет
 */
fun AnnotatedString.findUrl(offset: Int): String? =
    getUrlAnnotations(offset, offset).firstOrNull()?.item?.url

/**
 * Преобразует [Spanned] в AnnotatedString для Compose,
 * превращая HTML-код в стилизованный кликабельный текст
 */
private fun Spanned.toAnnotatedString(linkColor: Color, onLinkClicked: (String) -> Unit): AnnotatedString =
    buildAnnotatedString {
          // Trimming drops the whitespace around the text, such as the trailing line breaks
          // HtmlCompat can append.
          val trimmed = trim()
          val trimmedStart = indexOfFirst { !it.isWhitespace() }.coerceAtLeast(0)
          append(trimmed)

          // Only spans touching the trimmed text are collected.
          getSpans(trimmedStart, trimmedStart + trimmed.length, Any::class.java).forEach { span ->
                // Offsets in the untrimmed Spanned are moved into the trimmed text and kept inside it.
                val start = (getSpanStart(span) - trimmedStart).coerceIn(0, trimmed.length)
                val end = (getSpanEnd(span) - trimmedStart).coerceIn(0, trimmed.length)
                // Every span gets a style, but only a URLSpan also becomes a clickable link.
                addStyle(createSpan(span, linkColor), start, end)
                addAnnotations(span, start, end, onLinkClicked)
          }
    }

/**
 * Преобразует [String] в AnnotatedString для Compose,
 * превращая HTML-код в массив разноцветного текста,
 */
@Composable
fun String.toHtmlAnnotatedString(onLinkClicked: (String) -> Unit): AnnotatedString {
      // Keyed on onLinkClicked as well, so passing a new lambda instance on each recomposition
      // rebuilds the string.
      return remember(this, onLinkClicked) {
            // Compact mode separates block elements with a single line break, and the flags apply
            // this to divs, list items and headings.
            val text = HtmlCompat.fromHtml(
                this,
                HtmlCompat.FROM_HTML_MODE_COMPACT or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
            )
            // Color.Unspecified leaves the link color to the Text that renders the string.
            text.toAnnotatedString(Color.Unspecified, onLinkClicked)
      }
}

/**
 * Преобразует [String] в AnnotatedString для Compose,
 * превращая HTML-код в массив разноцветного текста,
 */
@Deprecated(
    message = "Используйте экстеншн без передачи linkColor, т.к. Text из Kite сам устанавливает цвет ссылок",
    replaceWith = ReplaceWith("toHtmlAnnotatedString(onLinkClicked)")
)
@Composable
fun String.toHtmlAnnotatedString(linkColor: Color = Color.Unspecified): AnnotatedString {
      return remember(this, linkColor) {
            val text = HtmlCompat.fromHtml(
                this,
                HtmlCompat.FROM_HTML_MODE_COMPACT or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
            )
            // The no-op listener replaces the default link handling, so tapping a link does
            // nothing.
            text.toAnnotatedString(linkColor) {
                  /*do nothing*/
            }
      }
}
