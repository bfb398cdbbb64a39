/*
 * Triggers a campaign by event name and answers its bottom-sheet slide-in through semantics
 * actions. A submit without stars must keep the page and show a warning. Choosing stars must
 * reveal a comment field. The answers the server receives must hold both values, and the campaign
 * must be reported finished and its visit sent.
 */
package xyz.dramenia.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.torbetra.etrains.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SlideInCampaignTest {

    @Test
    fun theStoriesCloseEventShowsTheSlideInWhoseAnswersReachTheServer() {
        val sdk = SurveySdk()
        sdk.activity()
        idleUntil { sdk.ready }

        // as the stories viewer does when a story is closed
        sdk.sdk.startCampaign("MainStoriesSlideCloseTap")
        idleUntil(state = { sdk.log }) { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        // The sheet's decor view holds the Compose content that nodes searches.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView

        // the stars are required: the page stays and shows the warning
        clickText(sheet, "Отправить")
        assertTrue(nodes(sheet).any { it.text() == "Поставьте оценку" })

        // two stars show the comment field (transform), which is answered too
        nodes(sheet).filter { it.text().isEmpty() && it.config.getOrNull(SemanticsActions.OnClick) != null }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The text field appears only after the stars are chosen, so the test waits for a node
        // with SetText.
        idleUntil { nodes(sheet).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        nodes(sheet).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Больше историй"))
        // Advances the clock by one second so that the typed text settles before the submit.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        clickText(sheet, "Отправить")
        clickText(sheet, "Закрыть")

        idleUntil(state = { sdk.log }) { sdk.server.answers().isNotEmpty() }
        val answer = JsonParser.parseString(sdk.server.answers().single()).asJsonObject
        assertEquals(101, answer["campaignId"].asInt)
        // projectId follows from the SDK being started with the default app id.
        assertEquals("etrains", answer["projectId"].asString)
        val page = answer.getAsJsonArray("pages")[0].asJsonObject
        assertEquals("p1", page["pageId"].asString)
        assertEquals(
            mapOf("stars" to "[\"2\"]", "comment" to "[\"Больше историй\"]"),
            page.getAsJsonArray("fields").associate { it.asJsonObject["fieldId"].asString to it.asJsonObject["values"].toString() },
        )
        // A positive id means the campaign finished and was not terminated.
        assertEquals(listOf(101), sdk.finished)
        // A visit that carries the campaign's id must also reach the server.
        idleUntil { sdk.server.visits().any { it.contains("\"campaignId\":101") } }
    }
}
