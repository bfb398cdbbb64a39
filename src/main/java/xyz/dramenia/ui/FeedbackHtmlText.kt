/*
 * Turns an HTML string into styled Compose text. The paragraph tags are stripped and HtmlCompat
 * parses the rest into a Spanned. Its plain characters are copied into an AnnotatedString. Each
 * URLSpan range gets a "url_tag" annotation holding the URL, plus the link style. With a callback,
 * ClickableText maps a tap offset back to that annotation; without one, plain Text draws the same
 * string.
 */
package xyz.dramenia.ui

import android.graphics.Typeface
import android.text.style.BulletSpan
import android.text.style.URLSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat

/**
 * Renders HTML content as Compose text using [AnnotatedString].
 * Only links get a style (underlined, in [linkColor]); when [onLinkClicked] is set they are clickable.
 */
@Composable
internal fun FeedbackHtmlText(
  text: String,
  modifier: Modifier = Modifier,
  font: StyleProvider,
  color: FeedbackColor,
  linkColor: FeedbackColor,
  onLinkClicked : ((url : String) -> Unit)? = null
) {
  // The number returned by font.dimension.pixels() is used unchanged as an sp size.
  val textStyle = TextStyle(
    color = Color(color.intValue),
    fontSize = font.dimension.pixels().sp,
    fontFamily = FontFamily(font.applyTypeface(Typeface.DEFAULT))
  )

  val linkTextStyle = SpanStyle(
    color = Color(linkColor.intValue),
    textDecoration = TextDecoration.Underline
  )

  // Convert HTML to Spanned, dropping paragraph tags
  val spanned = HtmlCompat.fromHtml(
    text.replace("(<p>)|(</p>)".toRegex(), ""),
    HtmlCompat.FROM_HTML_MODE_COMPACT
  )

  // Asking for Any collects spans of every kind, but only URLSpan ranges are used below; all other
  // formatting from the HTML is dropped.
  val spans = spanned.getSpans(
    /* start = */ 0,
    /* end = */ spanned.length,
    /* type = */ Any::class.java
  )

  val annotated = buildAnnotatedString {
    // The plain text is appended first and nothing is inserted later, so span offsets from the
    // Spanned are valid AnnotatedString indexes.
    append(spanned.toString())
    // Bullet spans are skipped
    spans.filter { it !is BulletSpan }.forEach { span ->

    val start = spanned.getSpanStart(span)
    val end = spanned.getSpanEnd(span)


      // Any span that is not a URLSpan falls through this when and adds nothing.
      when (span) {

        is URLSpan -> {
          // Handle links manually
          addStringAnnotation(
            tag = "url_tag",
            annotation = span.url,
            start = start,
            end = end
          )

          // The style covers the same start and end as the annotation, so the underlined region is
          // exactly the tappable region.
          addStyle(linkTextStyle, start, end)
        }
      }
    }
  }

  if (onLinkClicked != null) {
    // The annotation is looked up at the exact tapped offset; a tap outside every link range finds
    // nothing and the callback is not called.
    ClickableText(
      modifier = modifier,
      style = textStyle,
      text = annotated,
      onClick = { offset ->
        annotated.getStringAnnotations("url_tag", offset, offset)
          .firstOrNull()?.let {
            onLinkClicked(it.item)
          }
      }
    )
  } else {
    // Links still look underlined here, but nothing reacts to taps.
    Text(
      modifier = modifier,
      style = textStyle,
      text = annotated
    )
  }
}
