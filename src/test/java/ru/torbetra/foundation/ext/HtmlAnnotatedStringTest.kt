package ru.torbetra.foundation.ext

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.text.AnnotatedString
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
            result = "<br><b>Важно</b>: <a href=\"https://example.org\">подробнее</a><br>".toHtmlAnnotatedString {}
        }
        shadowOf(Looper.getMainLooper()).idle()
        val text = checkNotNull(result)

        assertEquals("Важно: подробнее", text.text)
        val bold = text.spanStyles.single { it.item.fontWeight == FontWeight.Bold }
        assertEquals("Важно", text.text.substring(bold.start, bold.end))
        val link = text.getLinkAnnotations(0, text.length).single()
        assertEquals("подробнее", text.text.substring(link.start, link.end))
    }
}
