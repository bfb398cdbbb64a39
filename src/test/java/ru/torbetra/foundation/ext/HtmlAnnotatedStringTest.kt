/*
 * Calls toHtmlAnnotatedString inside setContent of a Robolectric activity, so it runs during
 * composition, and checks the resulting text and where its bold, italic and link ranges fall.
 * Composition runs on the main looper, so the looper is idled before the captured result is read.
 */
package ru.torbetra.foundation.ext

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HtmlAnnotatedStringTest {

    @Test
    fun boldAndLinkStayOnTheirWordsWhenLineBreaksAroundTheTextAreTrimmed() {
        var result: AnnotatedString? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The leading and trailing <br> must be trimmed and the ranges shifted to match: bold
            // must cover indices 0 to 5 of "Важно: подробнее" and the link 7 to 16.
            result = "<br><b>Важно</b>: <a href=\"https://example.org\">подробнее</a><br>".toHtmlAnnotatedString {}
        }
        shadowOf(Looper.getMainLooper()).idle()
        val text = checkNotNull(result)

        assertEquals("Важно: подробнее", text.text)
        val bold = text.spanStyles.single { it.item.fontWeight == FontWeight.Bold }
        assertEquals("Важно", text.text.substring(bold.start, bold.end))
        // single() requires exactly one link annotation over the whole text.
        val link = text.getLinkAnnotations(0, text.length).single()
        assertEquals("подробнее", text.text.substring(link.start, link.end))
    }

    @Test
    fun nestedBoldAndItalicKeepBothStyles() {
        var results = emptyList<AnnotatedString>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Both nestings are converted, italic around bold and bold around italic; in each result
        // the character at index 2 is "б".
        activity.setContent { results = listOf("<i>а <b>б</b></i>", "<b>а <i>б</i></b>").map { it.toHtmlAnnotatedString {} } }
        shadowOf(Looper.getMainLooper()).idle()

        for (text in results) {
            // Styles over "б" merged in order, as Compose draws them.
            val style = text.spanStyles.filter { it.start <= 2 && 2 < it.end }.fold(SpanStyle()) { s, r -> s.merge(r.item) }
            // Either order of nesting must leave that character both bold and italic.
            assertEquals(FontWeight.Bold to FontStyle.Italic, style.fontWeight to style.fontStyle)
        }
    }
}
